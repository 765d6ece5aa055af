package app.forms;

import app.compose.Checks;
import app.compose.ChildComposition;
import app.compose.ComposeContext;
import app.compose.ComposeSupport;
import app.compose.MutableState;
import app.compose.SlotTable;
import composable.ComposableLambda;
import core.Unit;
import functions.ThreeArgFunction;
import layout.Arrangements;
import layout.CardScope;
import layout.ColumnPolicies;
import material.TextComponents;
import material.TypographyLocals;
import material.TypographySet;
import measure.LayoutPolicy;
import node.NodeComposeProvider;
import node.NodeFactories;
import node.NodeInitializer;
import node.NodeUpdater;
import runtime.Intrinsics;
import runtime.LambdaBase;
import ui.FlowDefaults;
import ui.StateFlowHolder;
import util.CursorUtil;

/**
 * The three numbers are fixed at construction, so new totals need a new instance. Only the two
 * MutableState values are read on each composition.
 */
public final class SummaryLambda extends LambdaBase implements ThreeArgFunction {

    public final double trainingHours;
    public final int competitionTime;
    public final double kilometers;
    public final MutableState questionCount;
    public final MutableState sessionCount;

    public SummaryLambda(double trainingHours, int competitionTime, double kilometers, MutableState questionCount, MutableState sessionCount) {
        super(3);
        this.trainingHours = trainingHours;
        this.competitionTime = competitionTime;
        this.kilometers = kilometers;
        this.questionCount = questionCount;
        this.sessionCount = sessionCount;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        CardScope $this$Card = (CardScope) receiver;
        ComposeContext composer = (ComposeContext) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkParameterNotNull("$this$Card", $this$Card);
        // The whole card is skipped only when the change flags masked with 81 equal 16 and the
        // composer can skip.
        if ((changed & 81) != 16 || !composer.isSkipping()) {
            FlowDefaults emptyModifier = FlowDefaults.EMPTY;
            StateFlowHolder paddedModifier = androidx.compose.foundation.layout.b_2.f(emptyModifier, 16);
            composer.startGroup(-483455358);
            LayoutPolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, composer);
            composer.startGroup(-1323940314);
            int $changed$iv = composer.compoundKeyHash;
            SlotTable slotTable = composer.currentLocals();
            NodeFactories.INSTANCE.getClass();
            NodeInitializer constructor$iv = NodeComposeProvider.constructor;
            ComposableLambda materializerOf$iv = CursorUtil.materializerOf(paddedModifier);
            composer.startReusableNode();
            // When inserting, a new node is created. Otherwise the existing node is reused and
            // only its values are set again.
            if (composer.inserting) {
                composer.createNode(constructor$iv);
            } else {
                composer.useNode();
            }
            ComposeSupport.setNodeValue(NodeComposeProvider.setMeasurePolicy, composer, columnMeasurePolicy);
            ComposeSupport.setNodeValue(NodeComposeProvider.setLocals, composer, slotTable);
            NodeUpdater setCompositeKeyHash$iv = NodeComposeProvider.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered value
            // differs from it, which avoids redundant node updates.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), $changed$iv)) {
                Checks.updateCompositeKeyHash($changed$iv, composer, $changed$iv, setCompositeKeyHash$iv);
            }
            Checks.invokeMaterializer(0, materializerOf$iv, new ChildComposition(composer), composer, 2058660585);
            // The header combines questionCount and sessionCount with the prefix and separator.
            TextComponents.text(Checks.concatWithPrefix(((Number) this.questionCount.getValue()).intValue(), ReportPdfHelper.readIntState(this.sessionCount), "Zusammenfassung Q", " "), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headerStyle, composer, 0, 0, 65534);
            ResultHolder.spacer(composer, androidx.compose.foundation.layout.c_2.e(emptyModifier, 8));
            // Hours and kilometers go through formatDecimal with a unit suffix; competition time
            // goes through formatDuration.
            TextComponents.text("Trainerstunden: " + PointerMath.formatDecimal(this.trainingHours) + " Std.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            TextComponents.text("Wettkampfzeit gesamt: " + PointerMath.formatDuration(this.competitionTime), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            TextComponents.text("Kilometer gesamt: " + PointerMath.formatDecimal(this.kilometers) + " km", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            // These four ends close the groups and node opened above in reverse order. Dropping or
            // reordering one leaves the composition unbalanced.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(false);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
