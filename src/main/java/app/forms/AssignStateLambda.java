package app.forms;

import app.report.ReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes the same fixed value into quarterState on every call, whatever it holds now. The getClass
 * call throws if quarterState is null.
 */
public final class AssignStateLambda extends Lambda implements Function0 {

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
        MutableStateFlow quarterState = reportViewModel.getQuarterState();
        quarterState.getClass();
        quarterState.setValue(intValue);
        return Unit.INSTANCE;
    }
}
