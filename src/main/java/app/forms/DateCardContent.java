/*
 * Card body lambda for the entry form's date. When it is not skipped, it turns the millisecond
 * value in dateState into a Date, formats it with the shared SimpleDateFormat, and emits one text
 * line with 16 dp padding on every side.
 */
package app.forms;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import app.compose.Checks;
import app.material.TextComponent;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Content of the entry form's date card: shows the day held in dateState through format,
 * read at composition time so that it follows the date picker.
 */
public final class DateCardContent extends Lambda implements Function3 {
    public final SimpleDateFormat format;
    public final MutableState dateState;

    public DateCardContent(SimpleDateFormat format, MutableState dateState) {
        super(3);
        this.format = format;
        this.dateState = dateState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // When the masked change flags equal 16 and the composer is skipping, the earlier output
        // stays and nothing is read or formatted.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dateState must hold a Number of epoch milliseconds; the cast throws on any other
            // value.
            String day = format.format(new Date(((Number) dateState.getValue()).longValue()));
            // The output is the fixed label plus the formatted day, so the day is always shown
            // after "Datum: ".
            TextComponent.text("Datum: " + day, Checks.padding(Modifier.Companion, 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131068);
        }
        return Unit.INSTANCE;
    }
}
