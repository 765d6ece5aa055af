package app.forms;

import app.collections.StateList;
import app.compose.MutableState;
import app.core.UnitResult;
import app.functions.MenuItemState;
import app.graphics.PathNode;
import app.support.LambdaBase;

/**
 * Variants 0 and 1 append the current path to the list if one exists. Variant 2 clears the whole
 * list. Every variant then resets the current path to null.
 */
public final class ClearSignatureAction extends LambdaBase implements MenuItemState {
    public final int variant;
    public final MutableState $signatureState;
    public final StateList $signatures;

    public ClearSignatureAction(MutableState mutableState, StateList stateList, int i) {
        super(0);
        this.variant = i;
        this.$signatureState = mutableState;
        this.$signatures = stateList;
    }

    /**
     * This constructor always selects the clearing variant.
     */
    public ClearSignatureAction(StateList stateList, MutableState mutableState) {
        super(0);
        this.variant = 2;
        this.$signatures = stateList;
        this.$signatureState = mutableState;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                PathNode value = (PathNode) this.$signatureState.getValue();
                if (value != null) {
                    this.$signatures.add(value);
                }
                break;
            case 1:
                PathNode value2 = (PathNode) this.$signatureState.getValue();
                if (value2 != null) {
                    this.$signatures.add(value2);
                }
                break;
            default:
                this.$signatures.clear();
                break;
        }
        // Runs after every branch, so the in-progress path is dropped even when nothing was added.
        this.$signatureState.setValue(null);
        return UnitResult.INSTANCE;
    }
}
