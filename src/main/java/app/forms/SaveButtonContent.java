/*
 * Button label lambda that emits one text line in either the save or the update wording. It leaves
 * the earlier label in place when recomposition can be skipped.
 */
package app.forms;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import app.material.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Label of the entry form's save button; isEditing picks the update wording. */
public final class SaveButtonContent extends Lambda implements Function3 {
    public final boolean isEditing;

    public SaveButtonContent(boolean isEditing) {
        super(3);
        this.isEditing = isEditing;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The Button scope is only checked for null; the label does not use it.
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // When the masked change flags equal 16 and the composer is skipping, the label is not
        // emitted again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // isEditing true shows "Änderungen speichern", false shows "Speichern".
            TextComponent.text(isEditing ? "Änderungen speichern" : "Speichern", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
