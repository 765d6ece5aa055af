/*
 * Renders the body of a summary card as a column: a title built from the current quarter and year,
 * a spacer, then lines for training hours, total competition time and total kilometers. The Column
 * layout node is emitted by hand through the composer: it is created on first insertion and reused
 * afterwards, then measure policy, composition locals, key hash and modifier are applied before
 * the children are emitted.
 */
package app.forms;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.compose.Checks;
import app.material.TextComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The three numbers are fixed at construction, so new totals need a new instance. Only the two
 * State values are read on each composition.
 */
public final class SummaryLambda extends Lambda implements Function3 {

    public final double trainingHours;
    public final int competitionTime;
    public final double kilometers;
    public final State quarter;
    public final State year;

    public SummaryLambda(double trainingHours, int competitionTime, double kilometers, State quarter, State year) {
        super(3);
        this.trainingHours = trainingHours;
        this.competitionTime = competitionTime;
        this.kilometers = kilometers;
        this.quarter = quarter;
        this.year = year;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // Output is emitted unless the changed flags allow skipping and the composer is skipping;
        // otherwise skipToGroupEnd leaves the previous output in place.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Padding of 16 goes on the column itself, while emptyModifier stays the base for the
            // spacer height further down.
            Modifier paddedModifier = Checks.padding(emptyModifier, 16);
            composer.startReplaceableGroup(-483455358);
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 materializer = LayoutKt.modifierMaterializerOf(paddedModifier);
            // startReusableNode is closed by endNode after the children; createNode runs only
            // while inserting, otherwise useNode takes over the existing node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy and the resolved composition locals are pushed into the node on
            // each pass.
            Checks.setNodeValue(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnMeasurePolicy);
            Checks.setNodeValue(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionLocals);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash, so an unchanged key causes no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Checks.updateCompositeKey(keyHash, composer, keyHash, setCompositeKeyHash);
            }
            // The padded modifier is materialized for the node before any child text is emitted.
            Checks.applyModifierUpdate(0, materializer, Checks.skippableUpdater(composer), composer, 2058660585);
            // The header combines quarter and year with the prefix and separator.
            TextComponent.text(Checks.concatWithPrefix(((Number) this.quarter.getValue()).intValue(), ReportPdfHelper.readIntState(this.year), "Zusammenfassung Q", " "), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65534);
            // The spacer of height 8 separates the header from the three figure lines.
            SpacerKt.Spacer(Checks.height(emptyModifier, 8), composer, 0);
            // Hours and kilometers go through formatTwoDecimals with a unit suffix; competition time
            // goes through formatDuration.
            TextComponent.text("Trainerstunden: " + ReportPdfHelper.formatTwoDecimals(this.trainingHours) + " Std.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The int competition time is turned into text only by formatDuration; its unit is
            // decided by that helper.
            TextComponent.text("Wettkampfzeit gesamt: " + Screens.formatDuration(this.competitionTime), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            TextComponent.text("Kilometer gesamt: " + ReportPdfHelper.formatTwoDecimals(this.kilometers) + " km", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // The first endReplaceableGroup comes before endNode, so it closes a group opened
            // after the node started; the two after endNode close the groups opened before it,
            // innermost first.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            // In the skip path none of the groups or the node are opened, so nothing needs
            // closing.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
