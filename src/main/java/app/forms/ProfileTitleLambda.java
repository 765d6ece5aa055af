/*
 * Draws the top-bar title text, picking the editing heading when isEditing is true and the setup
 * heading otherwise. When the changed flags masked by 11 equal 2 and the composer is skipping, the
 * earlier text is kept instead of being drawn again.
 */
package app.forms;

import androidx.compose.runtime.Composer;
import app.material.TextComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileTitleLambda extends Lambda implements Function2 {
    public final boolean $isEditing;

    public ProfileTitleLambda(boolean isEditing) {
        super(2);
        this.$isEditing = isEditing;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComponent.text(this.$isEditing ? "Profil bearbeiten" : "Profil einrichten", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
