package app.forms;

import app.compose.ComposeRuntime;
import app.compose.Composer;
import app.core.UnitResult;
import app.functions.BinaryFunction;
import app.nav.RouteController;
import app.report.ReportViewModel;
import app.support.LambdaBase;

/**
 * Restart lambda that re-runs profileScreen with the captured arguments.
 */
public final class ProfileFormLambda extends LambdaBase implements BinaryFunction {
    public final ReportViewModel $viewModel;
    public final RouteController $navController;
    public final boolean $completed;
    public final int $$changed;
    public final int $$default;

    public ProfileFormLambda(ReportViewModel reportViewModel, RouteController navController, boolean z, int i, int i2) {
        super(2);
        this.$viewModel = reportViewModel;
        this.$navController = navController;
        this.$completed = z;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The incoming flags are ignored. The captured changed flags get bit 1 set before being
        // handed back.
        PointerMath.profileScreen(this.$viewModel, this.$navController, this.$completed, (Composer) obj, ComposeRuntime.updateChangedFlags(this.$$changed | 1), this.$$default);
        return UnitResult.INSTANCE;
    }
}
