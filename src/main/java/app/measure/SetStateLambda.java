package app.measure;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Change callback of one form field: stores the new value in the field's state. The id only tells
 * the fields apart.
 */
public final class SetStateLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MutableState state;
    public final int id;

    public SetStateLambda(MutableState state, int id) {
        super(1);
        this.state = state;
        this.id = id;
    }

    @Override
    public Unit invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
