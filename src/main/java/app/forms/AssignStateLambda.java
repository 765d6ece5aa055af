/*
 * Builds a no-argument callback bound to one view model and one quarter number; each invocation
 * looks up that view model's quarter state flow, sets the captured number into it and returns
 * Unit.
 */
package app.forms;

import app.report.ReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Writes the same fixed quarter into quarterState on every call, whatever it holds now.
 */
public final class AssignStateLambda extends Lambda implements Function0 {

    public final ReportViewModel viewModel;
    public final int quarter;

    public AssignStateLambda(ReportViewModel viewModel, int quarter) {
        // Arity 0 matches the no-argument invoke below.
        super(0);
        this.viewModel = viewModel;
        this.quarter = quarter;
    }

    @Override
    public final Object invoke() {
        MutableStateFlow quarterState = this.viewModel.getQuarterState();
        quarterState.setValue(this.quarter);
        return Unit.INSTANCE;
    }
}
