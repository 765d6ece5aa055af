package app.forms;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import app.compose.Checks;
import app.compose.ChildComposition;
import app.compose.ComposeRuntime;
import app.compose.Composer;
import app.compose.ComposerDefaults;
import app.compose.Dispatchers;
import app.compose.MutableState;
import app.compose.SlotTable;
import app.composables.ComposableLambda;
import app.core.UnitResult;
import app.functions.TernaryFunction;
import app.functions.UnaryFunction;
import app.layout.Arrangements;
import app.layout.ColumnPolicies;
import app.layout.InnerPadding;
import app.layout.SpacedArrangement;
import app.layout.VerticalArrangement;
import app.material.Buttons;
import app.material.TextComponent;
import app.material.TextFields;
import app.material.TypographyLocals;
import app.material.TypographySet;
import app.measure.LayoutPolicy;
import app.measure.SetStateLambda;
import app.modifiers.Materializer;
import app.nav.RouteController;
import app.node.NodeComposeProvider;
import app.node.NodeFactory;
import app.node.NodeUpdater;
import app.report.ReportViewModel;
import app.support.LambdaBase;
import app.support.ParamChecks;
import app.typography.TextStyleSpec;
import app.ui.FlowDefaults;
import app.ui.StateFlowHolder;

/**
 * Scrollable column holding the profile fields, the signature pad and the save button. It takes
 * the scaffold padding.
 */
public final class ProfileFormContent extends LambdaBase implements TernaryFunction {
    public final MutableState $nameState;
    public final MutableState $surnameState;
    public final MutableState $streetState;
    public final MutableState $cityState;
    public final MutableState $postalCodeState;
    public final MutableState $phoneState;
    public final MutableState $emailState;
    public final MutableState $signatureState;
    public final ReportViewModel $viewModel;
    public final boolean $completed;
    public final RouteController $navController;
    public final MutableState $profileState;

    /**
     * Argument order here ends with the profile state. ProfileSaveAction expects the profile state
     * first.
     */
    public ProfileFormContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, RouteController navController, ReportViewModel reportViewModel, boolean z) {
        super(3);
        this.$nameState = mutableState;
        this.$surnameState = mutableState2;
        this.$streetState = mutableState3;
        this.$cityState = mutableState4;
        this.$postalCodeState = mutableState5;
        this.$phoneState = mutableState6;
        this.$emailState = mutableState7;
        this.$signatureState = mutableState8;
        this.$viewModel = reportViewModel;
        this.$completed = z;
        this.$navController = navController;
        this.$profileState = mutableState9;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        InnerPadding innerPadding = (InnerPadding) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        ParamChecks.checkParameter("padding", innerPadding);
        // If the caller left the padding bits unset, ask the composer whether the padding changed.
        // The result is 4 if it changed, otherwise 2.
        int i = (changedFlags & 14) == 0 ? changedFlags | (composer.changed(innerPadding) ? 4 : 2) : changedFlags;
        // Skips when nothing relevant changed and skipping is allowed.
        if ((i & 91) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FlowDefaults modifier = FlowDefaults.DEFAULT;
            StateFlowHolder paddedModifier = b_2.e(modifier, innerPadding);
            float outerSpacing = 16;
            // Padding is applied first, then a 16 spacing inset, then vertical scrolling.
            StateFlowHolder columnModifier = PointerMath.scrollable(b_2.f(paddedModifier, outerSpacing), PointerMath.rememberScroll(composer));
            VerticalArrangement topArrangement = Arrangements.top;
            float fieldSpacing = 8;
            SpacedArrangement spacedArrangement = new SpacedArrangement(fieldSpacing);
            // Opens the replaceable groups and reusable node that endNodeGroups closes at the end.
            // These must stay paired.
            composer.startReplaceableGroup(-483455358);
            LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(spacedArrangement, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.compoundKeyHash;
            SlotTable locals = composer.currentLocals();
            NodeFactory nodeFactory = NodeComposeProvider.factory;
            ComposableLambda content = Materializer.materializerOf(columnModifier);
            composer.startReusableNode();
            // Creates a layout node on first insertion and reuses the existing one on
            // recomposition.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeRuntime.setNodeValue(NodeComposeProvider.setMeasurePolicy, composer, columnPolicy);
            ComposeRuntime.setNodeValue(NodeComposeProvider.setLocals, composer, locals);
            NodeUpdater nodeUpdater = NodeComposeProvider.setKeyHash;
            // Writes the key hash only when inserting or when it differs from the remembered
            // value.
            if (composer.inserting || !ParamChecks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Checks.updateCompositeKey(keyHash, composer, keyHash, nodeUpdater);
            }
            Checks.applyModifierUpdate(0, content, new ChildComposition(composer), composer, 2058660585);
            MutableState nameState = this.$nameState;
            String value = (String) nameState.getValue();
            StateFlowHolder nameModifier = c_2.d(modifier, 1.0f);
            // Each remembered callback has its own group key. Reordering the fields shifts which
            // slot each group reads.
            composer.startReplaceableGroup(-1556247962);
            Object onNameChange = composer.rememberedValue();
            Dispatchers empty = ComposerDefaults.empty;
            // Each change callback is created once and remembered. Recomposition then passes the
            // same instance to the text field.
            if (onNameChange == empty) {
                onNameChange = new SetStateLambda(nameState, 8);
                composer.updateRememberedValue(onNameChange);
            }
            composer.end(false);
            TextFields.outlinedTextField(value, (UnaryFunction) onNameChange, nameModifier, false, false, null, ListLambdas.firstNameLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState surnameState = this.$surnameState;
            String value1 = (String) surnameState.getValue();
            StateFlowHolder surnameModifier = c_2.d(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247805);
            Object onSurnameChange = composer.rememberedValue();
            if (onSurnameChange == empty) {
                onSurnameChange = new SetStateLambda(surnameState, 9);
                composer.updateRememberedValue(onSurnameChange);
            }
            composer.end(false);
            TextFields.outlinedTextField(value1, (UnaryFunction) onSurnameChange, surnameModifier, false, false, null, ListLambdas.lastNameLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState streetState = this.$streetState;
            String value2 = (String) streetState.getValue();
            StateFlowHolder streetModifier = c_2.d(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247657);
            Object onStreetChange = composer.rememberedValue();
            if (onStreetChange == empty) {
                onStreetChange = new SetStateLambda(streetState, 10);
                composer.updateRememberedValue(onStreetChange);
            }
            composer.end(false);
            TextFields.outlinedTextField(value2, (UnaryFunction) onStreetChange, streetModifier, false, false, null, ListLambdas.streetLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState cityState = this.$cityState;
            String value3 = (String) cityState.getValue();
            StateFlowHolder cityModifier = c_2.d(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247508);
            Object onCityChange = composer.rememberedValue();
            if (onCityChange == empty) {
                onCityChange = new SetStateLambda(cityState, 11);
                composer.updateRememberedValue(onCityChange);
            }
            composer.end(false);
            TextFields.outlinedTextField(value3, (UnaryFunction) onCityChange, cityModifier, false, false, null, ListLambdas.cityLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState postalCodeState = this.$postalCodeState;
            String str = (String) postalCodeState.getValue();
            StateFlowHolder postalCodeModifier = c_2.d(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247373);
            Object onPostalCodeChange = composer.rememberedValue();
            if (onPostalCodeChange == empty) {
                onPostalCodeChange = new SetStateLambda(postalCodeState, 12);
                composer.updateRememberedValue(onPostalCodeChange);
            }
            UnaryFunction postalCodeCallback = (UnaryFunction) onPostalCodeChange;
            composer.end(false);
            TextFields.outlinedTextField(str, postalCodeCallback, postalCodeModifier, false, false, null, ListLambdas.postalCodeLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            // The extra spacer separates the address block from the contact fields.
            ResultHolder.spacer(composer, c_2.e(modifier, fieldSpacing));
            MutableState phoneState = this.$phoneState;
            String value4 = (String) phoneState.getValue();
            StateFlowHolder phoneModifier = c_2.d(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247182);
            Object onPhoneChange = composer.rememberedValue();
            if (onPhoneChange == empty) {
                onPhoneChange = new SetStateLambda(phoneState, 13);
                composer.updateRememberedValue(onPhoneChange);
            }
            UnaryFunction phoneCallback = (UnaryFunction) onPhoneChange;
            composer.end(false);
            TextFields.outlinedTextField(value4, phoneCallback, phoneModifier, false, false, null, ListLambdas.phoneLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState emailState = this.$emailState;
            String value5 = (String) emailState.getValue();
            StateFlowHolder emailModifier = c_2.d(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247041);
            Object onEmailChange = composer.rememberedValue();
            if (onEmailChange == empty) {
                onEmailChange = new SetStateLambda(emailState, 14);
                composer.updateRememberedValue(onEmailChange);
            }
            UnaryFunction emailCallback = (UnaryFunction) onEmailChange;
            composer.end(false);
            TextFields.outlinedTextField(value5, emailCallback, emailModifier, false, false, null, ListLambdas.emailLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            ResultHolder.spacer(composer, c_2.e(modifier, outerSpacing));
            TextStyleSpec titleStyle = ((TypographySet) composer.consume(TypographyLocals.localTypography)).titleStyle;
            Composer signatureComposer = composer;
            TextComponent.text("Unterschrift:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, signatureComposer, 6, 0, 65534);
            // The signature string is edited through the signature pad rather than a text field.
            final MutableState signatureState = this.$signatureState;
            String signature = (String) signatureState.getValue();
            signatureComposer.startReplaceableGroup(-1556246680);
            Object onSignatureChange = signatureComposer.rememberedValue();
            if (onSignatureChange == empty) {
                onSignatureChange = new SetStateLambda(signatureState, 15);
                signatureComposer.updateRememberedValue(onSignatureChange);
            }
            signatureComposer.end(false);
            PointerMath.signaturePad(signature, (UnaryFunction) onSignatureChange, signatureComposer, 48);
            ResultHolder.spacer(signatureComposer, c_2.e(modifier, 24));
            // The save action captures the current state objects, not their values, so it reads
            // the latest text when clicked.
            Buttons.button(new ProfileSaveAction(this.$profileState, nameState, surnameState, streetState, cityState, postalCodeState, phoneState, emailState, signatureState, this.$navController, this.$viewModel, this.$completed), c_2.d(modifier, 1.0f), false, null, null, null, null, null, null, ListLambdas.saveButtonContent, signatureComposer, 805306416, 508);
            // Closes the node and groups opened before the fields.
            Checks.endNodeGroups(signatureComposer, false, true, false, false);
        }
        return UnitResult.INSTANCE;
    }
}
