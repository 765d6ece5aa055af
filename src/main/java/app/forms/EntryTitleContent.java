/*
 * Top-bar title lambda that emits one text line built from the category and the editing flag. It
 * keeps its earlier output when recomposition can be skipped.
 */
package app.forms;

import androidx.compose.runtime.Composer;

import app.material.TextComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Title of the entry form's top bar: the category, and whether an entry is edited or new. */
public final class EntryTitleContent extends Lambda implements Function2 {
    public final String category;
    public final boolean isEditing;

    public EntryTitleContent(String category, boolean isEditing) {
        super(2);
        this.category = category;
        this.isEditing = isEditing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // With category "Trainer", isEditing true gives "Eintrag bearbeiten: Trainer" and
            // false gives "Neuer Eintrag: Trainer".
            TextComponent.text((isEditing ? "Eintrag bearbeiten: " : "Neuer Eintrag: ") + category, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
