package app.forms;

import app.compose.MutableState;
import app.report.ReportViewModel;
import core.Unit;
import flow.MutableValueFlow;
import functions.MenuItemState;
import runtime.LambdaBase;

/**
 * Kind 0 steps down by one and any other kind steps up by one. Both read count, but the result
 * goes into the holder's yearState, never back into count.
 */
public final class CounterStepLambda extends LambdaBase implements MenuItemState {

    public final int kind;
    public final ReportViewModel holder;
    public final MutableState count;

    public CounterStepLambda(ReportViewModel holder, MutableState count, int kind) {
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
                MutableValueFlow questionCountState = reportViewModel.yearState;
                // getClass throws NullPointerException if yearState is null. No bound is applied,
                // so a count of 0 with kind 0 writes -1.
                questionCountState.getClass();
                questionCountState.updateState(null, intValue);
                return Unit.INSTANCE;
            default:
                int currentValue2 = ReportPdfHelper.readIntState(this.count);
                ReportViewModel reportViewModel2 = this.holder;
                Integer intValue2 = currentValue2 + 1;
                MutableValueFlow questionCountState2 = reportViewModel2.yearState;
                questionCountState2.getClass();
                questionCountState2.updateState(null, intValue2);
                return Unit.INSTANCE;
        }
    }
}
