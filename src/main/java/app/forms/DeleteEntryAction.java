package app.forms;

import androidx.navigation.NavHostController;

import app.report.ReportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteEntryAction extends Lambda implements Function0 {
    public final ReportViewModel $viewModel;
    public final int $entryId;
    public final NavHostController $navController;

    public DeleteEntryAction(ReportViewModel $viewModel, int $entryId, NavHostController $navController) {
        super(0);
        this.$viewModel = $viewModel;
        this.$entryId = $entryId;
        this.$navController = $navController;
    }

    @Override
    public final Object invoke() {
        // deleteEntry launches the delete of the one entry whose id is $entryId, then $navController.popBackStack()
        // follows without waiting in this method.
        $viewModel.deleteEntry($entryId);
        $navController.popBackStack();
        return Unit.INSTANCE;
    }
}
