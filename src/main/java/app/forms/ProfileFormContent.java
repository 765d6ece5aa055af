package app.forms;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;
import app.compose.Checks;
import app.material.TextComponent;
import app.measure.SetStateLambda;
import app.report.ReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Scrollable column holding the profile fields, the signature pad and the save button. It takes
 * the scaffold padding.
 */
public final class ProfileFormContent extends Lambda implements Function3 {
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
    public final NavHostController $navController;
    public final MutableState $profileState;

    /**
     * Argument order here ends with the profile state. ProfileSaveAction expects the profile state
     * first.
     */
    public ProfileFormContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, NavHostController navController, ReportViewModel reportViewModel, boolean z) {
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
        PaddingValues innerPadding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "padding");
        // If the caller left the padding bits unset, ask the composer whether the padding changed.
        // The result is 4 if it changed, otherwise 2.
        int i = (changedFlags & 14) == 0 ? changedFlags | (composer.changed(innerPadding) ? 4 : 2) : changedFlags;
        // Skips when nothing relevant changed and skipping is allowed.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.padding(modifier, innerPadding);
            float outerSpacing = 16;
            // Padding is applied first, then a 16 spacing inset, then vertical scrolling.
            Modifier columnModifier = ScrollKt.verticalScroll(Checks.padding(paddedModifier, outerSpacing), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float fieldSpacing = 8;
            Arrangement.HorizontalOrVertical spacedArrangement = Checks.spacedBy(fieldSpacing);
            // Opens the replaceable groups and reusable node that endNodeGroups closes at the end.
            // These must stay paired.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedArrangement, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(columnModifier);
            composer.startReusableNode();
            // Creates a layout node on first insertion and reuses the existing one on
            // recomposition.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Checks.setNodeValue(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            Checks.setNodeValue(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Function2 nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // Writes the key hash only when inserting or when it differs from the remembered
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Checks.updateCompositeKey(keyHash, composer, keyHash, nodeUpdater);
            }
            Checks.applyModifierUpdate(0, content, Checks.skippableUpdater(composer), composer, 2058660585);
            MutableState nameState = this.$nameState;
            String value = (String) nameState.getValue();
            Modifier nameModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // Each remembered callback has its own group key. Reordering the fields shifts which
            // slot each group reads.
            composer.startReplaceableGroup(-1556247962);
            Object onNameChange = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each change callback is created once and remembered. Recomposition then passes the
            // same instance to the text field.
            if (onNameChange == empty) {
                onNameChange = new SetStateLambda(nameState, 8);
                composer.updateRememberedValue(onNameChange);
            }
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onNameChange, nameModifier, false, false, null, ListLambdas.listFooter, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState surnameState = this.$surnameState;
            String value1 = (String) surnameState.getValue();
            Modifier surnameModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247805);
            Object onSurnameChange = composer.rememberedValue();
            if (onSurnameChange == empty) {
                onSurnameChange = new SetStateLambda(surnameState, 9);
                composer.updateRememberedValue(onSurnameChange);
            }
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(value1, (Function1) onSurnameChange, surnameModifier, false, false, null, ListLambdas.listItem, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState streetState = this.$streetState;
            String value2 = (String) streetState.getValue();
            Modifier streetModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247657);
            Object onStreetChange = composer.rememberedValue();
            if (onStreetChange == empty) {
                onStreetChange = new SetStateLambda(streetState, 10);
                composer.updateRememberedValue(onStreetChange);
            }
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(value2, (Function1) onStreetChange, streetModifier, false, false, null, ListLambdas.listDivider, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState cityState = this.$cityState;
            String value3 = (String) cityState.getValue();
            Modifier cityModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247508);
            Object onCityChange = composer.rememberedValue();
            if (onCityChange == empty) {
                onCityChange = new SetStateLambda(cityState, 11);
                composer.updateRememberedValue(onCityChange);
            }
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(value3, (Function1) onCityChange, cityModifier, false, false, null, ListLambdas.listEmpty, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState postalCodeState = this.$postalCodeState;
            String str = (String) postalCodeState.getValue();
            Modifier postalCodeModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247373);
            Object onPostalCodeChange = composer.rememberedValue();
            if (onPostalCodeChange == empty) {
                onPostalCodeChange = new SetStateLambda(postalCodeState, 12);
                composer.updateRememberedValue(onPostalCodeChange);
            }
            Function1 postalCodeCallback = (Function1) onPostalCodeChange;
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(str, postalCodeCallback, postalCodeModifier, false, false, null, ListLambdas.listTitle, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            // The extra spacer separates the address block from the contact fields.
            SpacerKt.Spacer(Checks.height(modifier, fieldSpacing), composer, 0);
            MutableState phoneState = this.$phoneState;
            String value4 = (String) phoneState.getValue();
            Modifier phoneModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247182);
            Object onPhoneChange = composer.rememberedValue();
            if (onPhoneChange == empty) {
                onPhoneChange = new SetStateLambda(phoneState, 13);
                composer.updateRememberedValue(onPhoneChange);
            }
            Function1 phoneCallback = (Function1) onPhoneChange;
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(value4, phoneCallback, phoneModifier, false, false, null, ListLambdas.listSubtitle, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState emailState = this.$emailState;
            String value5 = (String) emailState.getValue();
            Modifier emailModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247041);
            Object onEmailChange = composer.rememberedValue();
            if (onEmailChange == empty) {
                onEmailChange = new SetStateLambda(emailState, 14);
                composer.updateRememberedValue(onEmailChange);
            }
            Function1 emailCallback = (Function1) onEmailChange;
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(value5, emailCallback, emailModifier, false, false, null, ListLambdas.listAction, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            SpacerKt.Spacer(Checks.height(modifier, outerSpacing), composer, 0);
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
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
            signatureComposer.endReplaceableGroup();
            Screens.signaturePad(signature, (Function1) onSignatureChange, signatureComposer, 48);
            SpacerKt.Spacer(Checks.height(modifier, 24), signatureComposer, 0);
            // The save action captures the current state objects, not their values, so it reads
            // the latest text when clicked.
            ButtonKt.Button(new ProfileSaveAction(this.$profileState, nameState, surnameState, streetState, cityState, postalCodeState, phoneState, emailState, signatureState, this.$navController, this.$viewModel, this.$completed), SizeKt.fillMaxWidth(modifier, 1.0f), false, null, null, null, null, null, null, ListLambdas.listIcon, signatureComposer, 805306416, 508);
            // Closes the node and groups opened before the fields.
            Checks.endNodeGroups(signatureComposer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
