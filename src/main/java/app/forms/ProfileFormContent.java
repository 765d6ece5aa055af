/*
 * Builds the profile form inside a content slot that receives inner padding: a padded, vertically
 * scrolling column with seven outlined text fields, a signature heading and pad, and a full-width
 * save button. Each text field shows the String in its own MutableState and writes edits back
 * through a SetStateLambda that is created once and then reused from the composer's remembered
 * slots. Nothing is saved while typing; the save button builds a ProfileSaveAction over the same
 * states, and that action reads them only when pressed. The column's layout node and groups are
 * opened before the children and closed by Checks.endNodeGroups after the button, so every child
 * call must sit between them.
 */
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

public final class ProfileFormContent extends Lambda implements Function3 {
    /**
     * Each of the eight field states is both shown and written here and read again by
     * ProfileSaveAction when the button is pressed; swapping two of them still compiles but mixes
     * up the saved fields.
     */
    public final MutableState $fullNameState;
    public final MutableState $streetNameState;
    public final MutableState $houseNumberState;
    public final MutableState $zipState;
    public final MutableState $cityNameState;
    public final MutableState $ibanState;
    public final MutableState $bankNameState;
    public final MutableState $signatureState;
    public final ReportViewModel $viewModel;
    public final boolean $completed;
    public final NavHostController $navController;
    /**
     * Not read while rendering; it is only handed to ProfileSaveAction as the base profile to
     * copy.
     */
    public final MutableState $profileState;

    /**
     * The profile state comes ninth here, after the eight field states, whereas ProfileSaveAction
     * takes it first; all of them are MutableState, so a wrong order still compiles.
     */
    public ProfileFormContent(MutableState fullNameState, MutableState streetNameState, MutableState houseNumberState, MutableState zipState, MutableState cityNameState, MutableState ibanState, MutableState bankNameState, MutableState signatureState, MutableState profileState, NavHostController navController, ReportViewModel viewModel, boolean completed) {
        super(3);
        this.$fullNameState = fullNameState;
        this.$streetNameState = streetNameState;
        this.$houseNumberState = houseNumberState;
        this.$zipState = zipState;
        this.$cityNameState = cityNameState;
        this.$ibanState = ibanState;
        this.$bankNameState = bankNameState;
        this.$signatureState = signatureState;
        this.$viewModel = viewModel;
        this.$completed = completed;
        this.$navController = navController;
        this.$profileState = profileState;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues innerPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(innerPadding, "padding");
        // Bits masked by 14 describe the padding argument; when the caller left them at zero, the
        // composer is asked whether the padding changed, and 4 (changed) or 2 (unchanged) is
        // recorded.
        int dirty = (changedFlags & 14) == 0 ? changedFlags | (composer.changed(innerPadding) ? 4 : 2) : changedFlags;
        // A masked result of 18 means the padding is reported unchanged and nothing else forces
        // work, so if the composer is skipping, the previous output is kept and no field is
        // emitted again.
        if ((dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier paddedModifier = PaddingKt.padding(modifier, innerPadding);
            // 16 pads the column and opens the gap above the signature heading; 8 spaces the
            // column's children and adds the extra gap before the bank fields.
            float outerSpacing = 16;
            // The caller's padding is applied before Checks.padding adds outerSpacing and before
            // verticalScroll, so the scrollable area sits inside both; the scroll state is
            // remembered, which keeps the position across recompositions.
            Modifier columnModifier = ScrollKt.verticalScroll(Checks.padding(paddedModifier, outerSpacing), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            float fieldSpacing = 8;
            // This arrangement goes to the column measure policy, so each Spacer below adds its
            // height on top of the 8 gap already placed between children.
            Arrangement.HorizontalOrVertical spacedArrangement = Checks.spacedBy(fieldSpacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedArrangement, Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 content = LayoutKt.modifierMaterializerOf(columnModifier);
            composer.startReusableNode();
            // A layout node is created only while inserting for the first time; on later
            // compositions the existing node is reused and only updated.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Checks.setNodeValue(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            Checks.setNodeValue(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Function2 nodeUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is pushed to the node on insertion or when it differs from
            // the remembered value, so an unchanged hash causes no update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                Checks.updateCompositeKey(keyHash, composer, keyHash, nodeUpdater);
            }
            Checks.applyModifierUpdate(0, content, Checks.skippableUpdater(composer), composer, 2058660585);
            MutableState fullNameState = this.$fullNameState;
            String fullName = (String) fullNameState.getValue();
            Modifier fullNameModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // Each callback lives in its own replaceable group with a fixed key. The first
            // composition finds the Empty marker in the slot, creates and stores a SetStateLambda,
            // and later compositions get the same instance back, so the text field does not
            // receive a new callback each time.
            composer.startReplaceableGroup(-1556247962);
            Object onFullNameChange = composer.rememberedValue();
            // Empty is fetched once and compared by identity for all eight remembered callbacks.
            Object empty = Composer.Companion.getEmpty();
            if (onFullNameChange == empty) {
                onFullNameChange = new SetStateLambda(fullNameState, 8);
                composer.updateRememberedValue(onFullNameChange);
            }
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(fullName, (Function1) onFullNameChange, fullNameModifier, false, false, null, ListLambdas.fullNameLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState streetNameState = this.$streetNameState;
            String streetName = (String) streetNameState.getValue();
            Modifier streetNameModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247805);
            Object onStreetNameChange = composer.rememberedValue();
            if (onStreetNameChange == empty) {
                onStreetNameChange = new SetStateLambda(streetNameState, 9);
                composer.updateRememberedValue(onStreetNameChange);
            }
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(streetName, (Function1) onStreetNameChange, streetNameModifier, false, false, null, ListLambdas.streetLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState houseNumberState = this.$houseNumberState;
            String houseNumber = (String) houseNumberState.getValue();
            Modifier houseNumberModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247657);
            Object onHouseNumberChange = composer.rememberedValue();
            if (onHouseNumberChange == empty) {
                onHouseNumberChange = new SetStateLambda(houseNumberState, 10);
                composer.updateRememberedValue(onHouseNumberChange);
            }
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(houseNumber, (Function1) onHouseNumberChange, houseNumberModifier, false, false, null, ListLambdas.houseNumberLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState zipState = this.$zipState;
            String zip = (String) zipState.getValue();
            Modifier zipModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247508);
            Object onZipChange = composer.rememberedValue();
            if (onZipChange == empty) {
                onZipChange = new SetStateLambda(zipState, 11);
                composer.updateRememberedValue(onZipChange);
            }
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(zip, (Function1) onZipChange, zipModifier, false, false, null, ListLambdas.postalCodeLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState cityNameState = this.$cityNameState;
            String cityName = (String) cityNameState.getValue();
            Modifier cityNameModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247373);
            Object onCityNameChange = composer.rememberedValue();
            if (onCityNameChange == empty) {
                onCityNameChange = new SetStateLambda(cityNameState, 12);
                composer.updateRememberedValue(onCityNameChange);
            }
            Function1 cityNameCallback = (Function1) onCityNameChange;
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(cityName, cityNameCallback, cityNameModifier, false, false, null, ListLambdas.cityLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            // The extra spacer separates the address block from the bank fields.
            SpacerKt.Spacer(Checks.height(modifier, fieldSpacing), composer, 0);
            MutableState ibanState = this.$ibanState;
            String iban = (String) ibanState.getValue();
            Modifier ibanModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247182);
            Object onIbanChange = composer.rememberedValue();
            if (onIbanChange == empty) {
                onIbanChange = new SetStateLambda(ibanState, 13);
                composer.updateRememberedValue(onIbanChange);
            }
            Function1 ibanCallback = (Function1) onIbanChange;
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(iban, ibanCallback, ibanModifier, false, false, null, ListLambdas.ibanLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            MutableState bankNameState = this.$bankNameState;
            String bankName = (String) bankNameState.getValue();
            Modifier bankNameModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            composer.startReplaceableGroup(-1556247041);
            Object onBankNameChange = composer.rememberedValue();
            if (onBankNameChange == empty) {
                onBankNameChange = new SetStateLambda(bankNameState, 14);
                composer.updateRememberedValue(onBankNameChange);
            }
            Function1 bankNameCallback = (Function1) onBankNameChange;
            composer.endReplaceableGroup();
            OutlinedTextFieldKt.OutlinedTextField(bankName, bankNameCallback, bankNameModifier, false, false, null, ListLambdas.bankNameLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
            // The 16 gap sets the signature block apart from the bank fields, on top of the
            // column's regular 8.
            SpacerKt.Spacer(Checks.height(modifier, outerSpacing), composer, 0);
            // The heading style comes from the LocalTypography composition local, so it follows
            // whatever typography the surrounding theme provides.
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            TextComponent.text("Unterschrift:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
            final MutableState signatureState = this.$signatureState;
            // The signature is kept as a String in this state; Screens.signaturePad receives it
            // together with the remembered setter, and the save action stores the same String in
            // the profile.
            String signature = (String) signatureState.getValue();
            composer.startReplaceableGroup(-1556246680);
            Object onSignatureChange = composer.rememberedValue();
            if (onSignatureChange == empty) {
                onSignatureChange = new SetStateLambda(signatureState, 15);
                composer.updateRememberedValue(onSignatureChange);
            }
            composer.endReplaceableGroup();
            Screens.signaturePad(signature, (Function1) onSignatureChange, composer, 48);
            // 24 separates the signature pad from the save button.
            SpacerKt.Spacer(Checks.height(modifier, 24), composer, 0);
            // A fresh ProfileSaveAction is built on every composition, but it reads the field
            // states only when clicked, so it saves the values current at that moment.
            ButtonKt.Button(new ProfileSaveAction(this.$profileState, fullNameState, streetNameState, houseNumberState, zipState, cityNameState, ibanState, bankNameState, signatureState, this.$navController, this.$viewModel, this.$completed), SizeKt.fillMaxWidth(modifier, 1.0f), false, null, null, null, null, null, null, ListLambdas.saveProfileButton, composer, 805306416, 508);
            // Closes the groups and the layout node opened for the column, so it must remain the
            // last call in this branch.
            Checks.endNodeGroups(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
