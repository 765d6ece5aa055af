package app.forms;

import androidx.compose.runtime.State;

import app.report.ReportViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Kind 0 steps down by one and any other kind steps up by one. Both read count, but the result
 * goes into the holder's yearState, never back into count.
 */
public final class CounterStepLambda extends Lambda implements Function0 {

    public final int kind;
    public final ReportViewModel holder;
    public final State count;

    public CounterStepLambda(ReportViewModel holder, State count, int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int currentValue = ReportPdfHelper.readIntState(this.count);
                ReportViewModel reportViewModel = this.holder;
                Integer intValue = currentValue - 1;
                MutableStateFlow questionCountState = reportViewModel.getYearState();
                // getClass throws NullPointerException if yearState is null. No bound is applied,
                // so a count of 0 with kind 0 writes -1.
                questionCountState.getClass();
                questionCountState.setValue(intValue);
                return Unit.INSTANCE;
            default:
                int currentValue2 = ReportPdfHelper.readIntState(this.count);
                ReportViewModel reportViewModel2 = this.holder;
                Integer intValue2 = currentValue2 + 1;
                MutableStateFlow questionCountState2 = reportViewModel2.getYearState();
                questionCountState2.getClass();
                questionCountState2.setValue(intValue2);
                return Unit.INSTANCE;
        }
    }
}
