package app.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import app.report.ReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that re-runs profileScreen with the captured arguments.
 */
public final class ProfileFormLambda extends Lambda implements Function2 {
    public final ReportViewModel $viewModel;
    public final NavHostController $navController;
    public final boolean $completed;
    public final int $$changed;
    public final int $$default;

    public ProfileFormLambda(ReportViewModel reportViewModel, NavHostController navController, boolean z, int i, int i2) {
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
        Screens.profileScreen(this.$viewModel, this.$navController, this.$completed, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
