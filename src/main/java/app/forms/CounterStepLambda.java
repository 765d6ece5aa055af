package app.forms;

import androidx.compose.runtime.State;

import app.report.ReportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Kind 0 steps down by one and any other kind steps up by one. Both read the shown year, but the
 * result goes into the view model's yearState, never back into year.
 */
public final class CounterStepLambda extends Lambda implements Function0 {

    public final int kind;
    public final ReportViewModel viewModel;
    public final State year;

    public CounterStepLambda(ReportViewModel viewModel, State year, int kind) {
        super(0);
        this.kind = kind;
        this.viewModel = viewModel;
        this.year = year;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int currentValue = ReportPdfHelper.readIntState(this.year);
                MutableStateFlow yearState = this.viewModel.getYearState();
                // No bound is applied, so a year of 0 with kind 0 writes -1.
                yearState.setValue(currentValue - 1);
                return Unit.INSTANCE;
            default:
                int currentValue2 = ReportPdfHelper.readIntState(this.year);
                MutableStateFlow yearState2 = this.viewModel.getYearState();
                yearState2.setValue(currentValue2 + 1);
                return Unit.INSTANCE;
        }
    }
}
