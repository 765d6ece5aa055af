/*
 * Serves as one three-argument composable callback with two unrelated behaviours picked by kind.
 * Kind 0 renders a card line naming the report quarter, year and last-created time, formatted with
 * the captured date format. Any other kind acts as a composed modifier factory: it remembers a
 * cursor alpha animation across recompositions and, when the text field has focus, a collapsed
 * selection and a visible brush, launches a blink task and returns a modifier that draws the
 * cursor over the content.
 */
package app.forms;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import app.compose.Checks;
import app.material.TextComponent;
import draw.CursorDrawLambda;
import graphics.Colors;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import span.TextSpan;
import text.CursorBlinkTask;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The four Object fields are cast differently per kind. Kind 0 needs a SimpleDateFormat and three
 * States; any other kind needs a Brush, LegacyTextFieldState, TextFieldValue and OffsetMapping. A
 * mismatch throws ClassCastException.
 */
public final class ReportLambda extends Lambda implements Function3 {

    /**
     * Selects the branch in invoke: 0 builds the card text, every other value builds the cursor
     * modifier.
     */
    public final int kind;
    public final Object dateFormat;
    public final Object reportNumber;
    public final Object reportYear;
    public final Object lastCreated;

    public ReportLambda(Object dateFormat, Object reportNumber, Object reportYear, Object lastCreated, int kind) {
        super(3);
        this.kind = kind;
        this.dateFormat = dateFormat;
        this.reportNumber = reportNumber;
        this.reportYear = reportYear;
        this.lastCreated = lastCreated;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The branches share no code; each casts the receiver and the captured fields in its own
        // way.
        switch (this.kind) {
            case 0:
                ColumnScope scope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // Content is emitted unless the changed flags allow skipping and the composer is
                // skipping; skipToGroupEnd keeps the composer's group structure intact when
                // nothing needs redrawing.
                if ((changed & 81) != 16 || !composer.getSkipping()) {
                    // Reading these States during composition subscribes this block, so a change
                    // in number, year or timestamp recomposes the line.
                    int reportNumberValue = ((Number) ((State) this.reportNumber).getValue()).intValue();
                    int reportYearValue = ReportPdfHelper.readIntState((State) this.reportYear);
                    // lastCreated holds epoch milliseconds as a Number; a value of 0 would format
                    // as the epoch start in the format's time zone.
                    Date date = new Date(((Number) ((State) this.lastCreated).getValue()).longValue());
                    // The line gets padding of 8 and the bodyMedium style from the current theme
                    // typography.
                    TextComponent.text("Bericht Q" + reportNumberValue + " " + reportYearValue + " zuletzt erstellt am: " + ((SimpleDateFormat) this.dateFormat).format(date), Checks.padding(Modifier.Companion, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), composer, 48, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Modifier modifier = (Modifier) receiver;
                Composer composer2 = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                // Each start needs a matching endReplaceableGroup: the inner group wraps only the
                // remember lookup, and the outer one is closed just before returning.
                composer2.startReplaceableGroup(1634330012);
                composer2.startReplaceableGroup(-492369756);
                Object remembered = composer2.rememberedValue();
                // Only the first composition finds the empty marker, so the Animatable starting at
                // 1.0 is created once and stored; later recompositions reuse that instance and
                // keep its animation state.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = AnimatableKt.Animatable(1.0f, 0.01f);
                    composer2.updateRememberedValue(remembered);
                }
                composer2.endReplaceableGroup();
                Animatable cursorAlpha = (Animatable) remembered;
                // A non-solid brush counts as visible; a SolidColor counts only when its colour is
                // not the unspecified colour.
                boolean hasVisibleBrush = false;
                if (!(((Brush) this.dateFormat) instanceof SolidColor)) {
                    hasVisibleBrush = true;
                } else {
                    if (Colors.colorOf((SolidColor) ((Brush) this.dateFormat)) != Colors.UNSPECIFIED) {
                        hasVisibleBrush = true;
                    }
                }
                // Without focus, a selection range or a visible brush no cursor is drawn
                Modifier cursorModifier = Modifier.Companion;
                if (((LegacyTextFieldState) this.reportNumber).getHasFocus()) {
                    TextFieldValue textFieldValue = (TextFieldValue) this.reportYear;
                    long selection = TextSpan.selection(textFieldValue);
                    if (TextSpan.isCollapsed(selection) && hasVisibleBrush) {
                        Object selectionKey = TextSpan.key(selection);
                        CursorBlinkTask blinkTask = new CursorBlinkTask(cursorAlpha);
                        // Because the effect is keyed on the text and the selection key, typing or
                        // moving the selection cancels the running blink task and starts a new one
                        // on the same alpha.
                        EffectsKt.LaunchedEffect(textFieldValue.getText(), selectionKey, blinkTask, composer2, 0);
                        // The cursor drawer receives the animated alpha plus the offset mapping,
                        // field value, field state and brush, and is chained onto the receiver
                        // modifier.
                        cursorModifier = androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, new CursorDrawLambda(cursorAlpha, (OffsetMapping) this.lastCreated, textFieldValue, (LegacyTextFieldState) this.reportNumber, (Brush) this.dateFormat));
                    }
                }
                // Closes the outer group on both the cursor and the no-cursor paths, so the group
                // stays balanced whichever way the checks went.
                composer2.endReplaceableGroup();
                return cursorModifier;
        }
    }
}
