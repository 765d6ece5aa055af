/*
 * Restarts the profile screen composable by calling Screens.profileScreen again with the captured
 * view model, nav controller and completed flag, plus the composer it is given. The default mask
 * is forwarded unchanged, so the same parameters keep their defaults.
 */
package app.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import app.report.ReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileFormLambda extends Lambda implements Function2 {
    public final ReportViewModel $viewModel;
    public final NavHostController $navController;
    public final boolean $completed;
    public final int $$changed;
    public final int $$default;

    public ProfileFormLambda(ReportViewModel viewModel, NavHostController navController, boolean completed, int changed, int defaults) {
        super(2);
        this.$viewModel = viewModel;
        this.$navController = navController;
        this.$completed = completed;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // OR-ing 1 into the saved changed flags before updateChangedFlags forces the restarted
        // call to recompose instead of skipping.
        Screens.profileScreen(this.$viewModel, this.$navController, this.$completed, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
