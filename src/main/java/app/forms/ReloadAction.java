package app.forms;

import app.report.DeleteYearCoroutine;
import app.report.ReportViewModel;

public final class ReloadAction extends B1.j_2 implements A1.a_2 {
    public final ReportViewModel $viewModel;
    public final int $year;
    public final V0.G_2 $state;

    public ReloadAction(ReportViewModel $viewModel, int $year, V0.G_2 $state) {
        super(0);
        this.$viewModel = $viewModel;
        this.$year = $year;
        this.$state = $state;
    }

    @Override
    public final Object u() {
        ReportViewModel viewModel = this.$viewModel;
        // This hands a DeleteYearCoroutine for $year to K1.z_2.o, then calls $state.j() without
        // waiting in this method.
        K1.z_2.o(androidx.lifecycle.J_2.h(viewModel), null, 0, new DeleteYearCoroutine(viewModel, $year, null), 3);
        $state.j();
        return o1.j_2.a;
    }
}
