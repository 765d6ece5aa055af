package app.forms;

import androidx.navigation.NavHostController;

import app.report.ReportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda implements Function0 {
    public final ReportViewModel $viewModel;
    public final int $year;
    public final NavHostController $state;

    public ReloadAction(ReportViewModel $viewModel, int $year, NavHostController $state) {
        super(0);
        this.$viewModel = $viewModel;
        this.$year = $year;
        this.$state = $state;
    }

    @Override
    public final Object invoke() {
        ReportViewModel viewModel = this.$viewModel;
        // deleteEntry launches the delete of the one entry whose id is $year, then $state.popBackStack()
        // follows without waiting in this method.
        viewModel.deleteEntry($year);
        $state.popBackStack();
        return Unit.INSTANCE;
    }
}
