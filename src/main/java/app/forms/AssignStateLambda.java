package app.forms;

import app.report.ReportViewModel;
import core.Unit;
import flow.MutableValueFlow;
import functions.MenuItemState;
import runtime.LambdaBase;

/**
 * Writes the same fixed value into quarterState on every call, whatever it holds now. The getClass
 * call throws if quarterState is null.
 */
public final class AssignStateLambda extends LambdaBase implements MenuItemState {

    public final ReportViewModel holder;
    public final int value;

    public AssignStateLambda(ReportViewModel holder, int value) {
        super(0);
        this.holder = holder;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        ReportViewModel reportViewModel = this.holder;
        Integer intValue = this.value;
        MutableValueFlow quarterState = reportViewModel.quarterState;
        quarterState.getClass();
        quarterState.updateState(null, intValue);
        return Unit.INSTANCE;
    }
}
