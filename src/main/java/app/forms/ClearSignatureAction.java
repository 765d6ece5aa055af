/*
 * Finishes or discards a signature stroke held in a MutableState of Path, as a no-argument
 * callback whose behaviour depends on variant. Variants 0 and 1 both append the current Path to
 * the list when it is not null, and any other variant empties the list instead. Every branch then
 * sets the state to null, so no stroke is left in progress after a call.
 */
package app.forms;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.Path;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSignatureAction extends Lambda implements Function0 {
    public final int variant;
    public final MutableState $signatureState;
    public final SnapshotStateList $signatures;

    public ClearSignatureAction(MutableState signatureState, SnapshotStateList signatures, int variant) {
        super(0);
        this.variant = variant;
        this.$signatureState = signatureState;
        this.$signatures = signatures;
    }

    /**
     * Fixing variant at 2 sends invoke to the clearing branch.
     */
    public ClearSignatureAction(SnapshotStateList signatures, MutableState signatureState) {
        super(0);
        this.variant = 2;
        this.$signatures = signatures;
        this.$signatureState = signatureState;
    }

    @Override
    public Object invoke() {
        switch (this.variant) {
            case 0:
                Path value = (Path) this.$signatureState.getValue();
                if (value != null) {
                    this.$signatures.add(value);
                }
                break;
            case 1:
                Path value2 = (Path) this.$signatureState.getValue();
                if (value2 != null) {
                    this.$signatures.add(value2);
                }
                break;
            default:
                this.$signatures.clear();
                break;
        }
        this.$signatureState.setValue(null);
        return Unit.INSTANCE;
    }
}
