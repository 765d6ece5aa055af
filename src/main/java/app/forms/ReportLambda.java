package app.forms;

import animation.AnimatedFloat;
import app.compose.ComposeContext;
import app.compose.ComposeSupport;
import app.compose.EmptyMarker;
import app.compose.MutableState;
import core.Unit;
import draw.CursorDrawLambda;
import functions.ThreeArgFunction;
import graphics.BrushSource;
import graphics.Colors;
import graphics.SolidFill;
import input.FieldValue;
import input.OffsetMap;
import layout.CardScope;
import material.TextComponents;
import material.TypographyLocals;
import material.TypographySet;
import runtime.Intrinsics;
import runtime.LambdaBase;
import span.TextSpan;
import text.CursorBlinkTask;
import text.FieldState;
import ui.FlowDefaults;
import ui.StateFlowHolder;
import util.CursorUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The four Object fields are cast differently per kind. Kind 0 needs a SimpleDateFormat and three
 * MutableStates; any other kind needs a BrushSource, FieldState, FieldValue and OffsetMap. A
 * mismatch throws ClassCastException.
 */
public final class ReportLambda extends LambdaBase implements ThreeArgFunction {

    public final int kind;
    public final Object dateFormat;
    public final Object reportNumber;
    public final Object questionCount;
    public final Object lastCreated;

    public ReportLambda(Object dateFormat, Object reportNumber, Object questionCount, Object lastCreated, int kind) {
        super(3);
        this.kind = kind;
        this.dateFormat = dateFormat;
        this.reportNumber = reportNumber;
        this.questionCount = questionCount;
        this.lastCreated = lastCreated;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                CardScope $this$Card = (CardScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkParameterNotNull("$this$Card", $this$Card);
                // The body is skipped only when the change flags masked with 81 equal 16 and the
                // composer allows skipping.
                if ((changed & 81) != 16 || !composer.isSkipping()) {
                    int reportNumberValue = ((Number) ((MutableState) this.reportNumber).getValue()).intValue();
                    int questionCountValue = ReportPdfHelper.readIntState((MutableState) this.questionCount);
                    // lastCreated holds epoch milliseconds as a Number.
                    Date date = new Date(((Number) ((MutableState) this.lastCreated).getValue()).longValue());
                    TextComponents.text("Bericht Q" + reportNumberValue + " " + questionCountValue + " zuletzt erstellt am: " + ((SimpleDateFormat) this.dateFormat).format(date), androidx.compose.foundation.layout.b_2.f(FlowDefaults.EMPTY, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).detailStyle, composer, 48, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                StateFlowHolder modifier = (StateFlowHolder) receiver;
                ComposeContext composer2 = (ComposeContext) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkParameterNotNull("$this$composed", modifier);
                composer2.startGroup(1634330012);
                composer2.startGroup(-492369756);
                Object remembered = composer2.rememberedValue();
                // The animatable is created once with 1.0 and kept across recompositions, so later
                // passes reuse it.
                if (remembered == EmptyMarker.VALUE) {
                    remembered = CursorUtil.animatable(1.0f);
                    composer2.updateRememberedValue(remembered);
                }
                composer2.endGroup(false);
                AnimatedFloat spring = (AnimatedFloat) remembered;
                boolean hasVisibleBrush = false;
                // Any non-solid brush counts as visible; a solid fill counts only when its color
                // is specified.
                if (!(((BrushSource) this.dateFormat) instanceof SolidFill)) {
                    hasVisibleBrush = true;
                } else {
                    if (((SolidFill) ((BrushSource) this.dateFormat)).color != Colors.UNSPECIFIED) {
                        hasVisibleBrush = true;
                    }
                }
                // Without focus, a selection range or a visible brush no cursor is drawn
                StateFlowHolder cursorModifier = FlowDefaults.EMPTY;
                if (((FieldState) this.reportNumber).hasFocus()) {
                    FieldValue pointerInputScope = (FieldValue) this.questionCount;
                    long key1 = pointerInputScope.selection;
                    // A cursor needs a collapsed selection, so a range selection returns the empty
                    // modifier.
                    if (TextSpan.isCollapsed(key1) && hasVisibleBrush) {
                        TextSpan key2 = new TextSpan(key1);
                        CursorBlinkTask principal = new CursorBlinkTask(spring, null);
                        // The blink task is keyed on the field text and the selection span.
                        ComposeSupport.launchedEffect(pointerInputScope.text, key2, principal, composer2);
                        cursorModifier = androidx.compose.ui.draw.a_2.c(modifier, new CursorDrawLambda(spring, (OffsetMap) this.lastCreated, pointerInputScope, (FieldState) this.reportNumber, (BrushSource) this.dateFormat, 3));
                    }
                }
                // Closes the outer group opened at entry; the inner remember group was closed
                // above. Each start must match exactly one end.
                composer2.endGroup(false);
                return cursorModifier;
        }
    }
}
