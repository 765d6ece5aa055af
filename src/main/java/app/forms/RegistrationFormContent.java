package app.forms;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;

import app.compose.Checks;
import app.material.Buttons;
import app.material.TextComponent;
import app.material.TextFields;
import app.measure.SetStateLambda;

import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Form body built from the captured states. A category of "Wettkampf" switches between the
 * competition fields and the participant fields, and checkAmount adds the reload button.
 */
public final class RegistrationFormContent extends Lambda implements Function3 {
	public final String category;
	public final boolean checkAmount;
	public final Context context;
	public final MutableState dateState;
	public final SimpleDateFormat dateFormat;
	public final MutableState fromState;
	public final MutableState toState;
	public final MutableState eventNameState;
	public final MutableState judgesAgreedState;
	public final MutableState supervisorAgreedState;
	public final MutableState participantNameState;
	public final MutableState secondNameState;
	public final MutableState notesState;
	public final MutableState signedState;
	public final MutableState locationState;
	public final int count;
	public final app.report.ReportViewModel navigator;
	public final NavHostController onDone;


	public RegistrationFormContent(String category, boolean checkAmount, Context context, MutableState dateState,
								   SimpleDateFormat dateFormat, MutableState fromState, MutableState toState,
								   MutableState eventNameState, MutableState judgesAgreedState, MutableState supervisorAgreedState,
								   MutableState participantNameState, MutableState secondNameState, MutableState notesState,
								   MutableState signedState, MutableState locationState, int count,
								   app.report.ReportViewModel navigator, NavHostController onDone) {
		super(3);
		this.category = category;
		this.checkAmount = checkAmount;
		this.context = context;
		this.dateState = dateState;
		this.dateFormat = dateFormat;
		this.fromState = fromState;
		this.toState = toState;
		this.eventNameState = eventNameState;
		this.judgesAgreedState = judgesAgreedState;
		this.supervisorAgreedState = supervisorAgreedState;
		this.participantNameState = participantNameState;
		this.secondNameState = secondNameState;
		this.notesState = notesState;
		this.signedState = signedState;
		this.locationState = locationState;
		this.count = count;
		this.navigator = navigator;
		this.onDone = onDone;
	}

	@Override
	public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
		PaddingValues padding = (PaddingValues) paddingArg;
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		Intrinsics.checkNotNullParameter(padding, "padding");
		// If bits 0xe are unset in changed, 4 or 2 is merged in depending on composer.changed(padding),
		// and the masked result must equal 18. For example, changed 16 with changed(padding) false gives 18, so
		// composer.getSkipping() is consulted. With it true, 20 & 0x5b is 16 and the body runs.
		if ((((changed & 0xe) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier.Companion modifier = Modifier.Companion;
			Modifier paddedModifier = PaddingKt.padding(modifier, padding);
			// The same 16 serves as the outer padding and as the gap between column children.
			float spacing = 16;
			Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Checks.padding(paddedModifier, spacing), 1.0F),
					ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
			Arrangement.HorizontalOrVertical columnArrangement = Checks.spacedBy(spacing);
			composer.startReplaceableGroup(-483455358);
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
			composer.startReplaceableGroup(-1323940314);
			int columnKey = composer.getCompoundKeyHash();
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
			composer.startReusableNode();
			if (composer.getInserting()) composer.createNode(nodeFactory);
			else composer.useNode();
			Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			Checks.setNodeValue(setPolicy, composer, columnPolicy);
			Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			Checks.setNodeValue(setLocals, composer, columnLocals);
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			// The key hash is written only when composer.getInserting() is set or the stored value differs from
			// columnKey.
			if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey))
				Checks.updateCompositeKey(columnKey, composer, columnKey, setKeyHash);
			columnContent.invoke(Checks.skippableUpdater(composer), composer, 0);
			composer.startReplaceableGroup(2058660585);
			MutableState dateState = this.dateState;
			Context context = this.context;
			// Picker kind 0 edits dateState, and the button label shows that state through format.
			PickerDialogs datePicker = new PickerDialogs(context, dateState, 0);
			Modifier dateModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
			SimpleDateFormat format = dateFormat;
			CardKt.Card(datePicker, dateModifier, false, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -1589281737, true, new DateCardContent(format, dateState)), composer,
					100663344, 252);
			String category = this.category;
			// This is an exact, case-sensitive match, and a null category throws
			// NullPointerException here.
			boolean isCompetition = category.equals("Wettkampf");
			Object empty = Composer.Companion.getEmpty();
			MutableState fromState = this.fromState;
			MutableState toState = this.toState;
			MutableState eventNameState = this.eventNameState;
			MutableState judgesAgreedState = this.judgesAgreedState;
			MutableState supervisorAgreedState = this.supervisorAgreedState;
			MutableState participantNameState = this.participantNameState;
			MutableState secondNameState = this.secondNameState;
			if (isCompetition) {
				composer.startReplaceableGroup(-1205533378);
				Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
				Arrangement.HorizontalOrVertical rowArrangement = Checks.spacedBy(8);
				composer.startReplaceableGroup(693286680);
				MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 0);
				composer.startReplaceableGroup(-1323940314);
				int rowKey = composer.getCompoundKeyHash();
				CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
				Function3 rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
				composer.startReusableNode();
				if (composer.getInserting()) composer.createNode(nodeFactory);
				else composer.useNode();
				Checks.setNodeValue(setPolicy, composer, rowPolicy);
				Checks.setNodeValue(setLocals, composer, rowLocals);
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) Checks.updateCompositeKey(rowKey, composer, rowKey, setKeyHash);
				Checks.applyModifierUpdate(0, rowContent, Checks.skippableUpdater(composer), composer, 2058660585);
				RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
				// Picker kinds 1 and 2 pair with PrefixedLabelContent kinds 0 and 1, so the start
				// button reads "Von:" and the end button reads "Bis:".
				ButtonKt.OutlinedButton(new PickerDialogs(context, fromState, 1), rowScope.weight(Modifier.Companion, 1.0F, true), false, null, null, null, null, null, null,
						(Function3) ComposableLambdaKt.composableLambda(composer, 1044269553, true, new PrefixedLabelContent(fromState, 0)), composer, 805306368, 508);
				ButtonKt.OutlinedButton(new PickerDialogs(context, toState, 2), rowScope.weight(Modifier.Companion, 1.0F, true), false, null, null, null, null, null, null,
						(Function3) ComposableLambdaKt.composableLambda(composer, -1321194840, true, new PrefixedLabelContent(toState, 1)), composer, 805306368, 508);
				Checks.endNodeGroups(composer, false, true, false, false);
				String eventName = (String) eventNameState.getValue();
				Modifier eventNameModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
				composer.startReplaceableGroup(-1205532150);
				// A new callback is made only when composer.rememberedValue() returns the marker Composer.Empty,
				// and it is then handed to updateRememberedValue. Otherwise the returned object is reused, and every text
				// field and checkbox below follows this pattern.
				Object eventNameChange = composer.rememberedValue();
				if (eventNameChange == empty) {
					eventNameChange = new SetStateLambda(eventNameState, 2);
					composer.updateRememberedValue(eventNameChange);
				}
				Function1 onEventNameChange = (Function1) eventNameChange;
				composer.endReplaceableGroup();
				OutlinedTextFieldKt.OutlinedTextField(eventName, onEventNameChange, eventNameModifier, false, false, null, (Function2) ButtonLambdas.deleteLambda, null, null, null, null, null, null, false, null,
						null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
				Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
				composer.startReplaceableGroup(693286680);
				MeasurePolicy checkRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
				composer.startReplaceableGroup(-1323940314);
				int checkRowKey = composer.getCompoundKeyHash();
				CompositionLocalMap checkRowLocals = composer.getCurrentCompositionLocalMap();
				Function3 checkRowContent = LayoutKt.modifierMaterializerOf(modifier);
				composer.startReusableNode();
				if (composer.getInserting()) composer.createNode(nodeFactory);
				else composer.useNode();
				Checks.setNodeValue(setPolicy, composer, checkRowPolicy);
				Checks.setNodeValue(setLocals, composer, checkRowLocals);
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), checkRowKey)) Checks.updateCompositeKey(checkRowKey, composer, checkRowKey, setKeyHash);
				Checks.applyModifierUpdate(0, checkRowContent, Checks.skippableUpdater(composer), composer, 2058660585);
				// Unboxing throws NullPointerException if the state holds null, so both checkbox
				// states must hold a Boolean.
				boolean judgeChecked = (Boolean) judgesAgreedState.getValue();
				composer.startReplaceableGroup(-1939284517);
				Object judgeChange = composer.rememberedValue();
				if (judgeChange == empty) {
					judgeChange = new SetStateLambda(judgesAgreedState, 3);
					composer.updateRememberedValue(judgeChange);
				}
				Function1 onJudgeChange = (Function1) judgeChange;
				composer.endReplaceableGroup();
				CheckboxKt.Checkbox(judgeChecked, onJudgeChange, null, false, null, null, composer, 48, 60);
				Composer judgeLabelComposer;
				Composer checkComposer = judgeLabelComposer = composer;
				TextComponent.text("Kampfrichter", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
						judgeLabelComposer, 6, 0, 131070);
				// A width of 24 separates the judge checkbox group from the supervisor group.
				SpacerKt.Spacer(Checks.width(Modifier.Companion, 24), checkComposer, 0);
				boolean supervisorChecked = (Boolean) supervisorAgreedState.getValue();
				checkComposer.startReplaceableGroup(-1939284321);
				Object supervisorChange = checkComposer.rememberedValue();
				if (supervisorChange == empty) {
					supervisorChange = new SetStateLambda(supervisorAgreedState, 4);
					checkComposer.updateRememberedValue(supervisorChange);
				}
				Function1 onSupervisorChange = (Function1) supervisorChange;
				checkComposer.endReplaceableGroup();
				CheckboxKt.Checkbox(supervisorChecked, onSupervisorChange, null, false, null, null, checkComposer, 48, 60);
				Composer supervisorLabelComposer;
				composer = supervisorLabelComposer = checkComposer;
				TextComponent.text("Betreuer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, supervisorLabelComposer,
						6, 0, 131070);
				Checks.endNodeGroups(composer, false, true, false, false);
				composer.endReplaceableGroup();
			} else {
				composer.startReplaceableGroup(-1205531555);
				String participantName = (String) participantNameState.getValue();
				// The participant name field and the notes field share the same keyboard options
				// TextFields.decimalKeyboard().
				KeyboardOptions participantKeyboard = TextFields.decimalKeyboard();
				Modifier participantModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
				composer.startReplaceableGroup(-1205531401);
				Object participantChange = composer.rememberedValue();
				if (participantChange == empty) {
					participantChange = new SetStateLambda(participantNameState, 5);
					composer.updateRememberedValue(participantChange);
				}
				Function1 onParticipantChange = (Function1) participantChange;
				composer.endReplaceableGroup();
				OutlinedTextFieldKt.OutlinedTextField(participantName, onParticipantChange, participantModifier, false, false, null, (Function2) ButtonLambdas.quarterlyReportLambda, null, null, null, null, null, null, false, null, participantKeyboard,
						null, false, 0, 0, null, null, null, composer, 1573296, 196608, 0, 8355768);
				String secondName = (String) secondNameState.getValue();
				Modifier secondNameModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
				composer.startReplaceableGroup(-1205531048);
				Object secondNameChange = composer.rememberedValue();
				if (secondNameChange == empty) {
					secondNameChange = new SetStateLambda(secondNameState, 6);
					composer.updateRememberedValue(secondNameChange);
				}
				Function1 onSecondNameChange = (Function1) secondNameChange;
				composer.endReplaceableGroup();
				OutlinedTextFieldKt.OutlinedTextField(secondName, onSecondNameChange, secondNameModifier, false, false, null, (Function2) ButtonLambdas.removeItemLambda, null, null, null, null, null, null, false, null,
						null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
				composer.endReplaceableGroup();
			}
			composer.startReplaceableGroup(-1205530858);
			// This is the same test as isCompetition, so the notes field exists only for
			// competitions.
			boolean showNotes = category.equals("Wettkampf");
			boolean checkAmount = this.checkAmount;
			MutableState notesState = this.notesState;
			if (showNotes) {
				String notes = (String) notesState.getValue();
				State signedState = this.signedState;
				boolean isSigned = (Boolean) signedState.getValue();
				State locationState = this.locationState;
				boolean notesEnabled;
				// Editable once signed, or when amounts are checked and the entry holds positive kilometers
				if (!isSigned) if (checkAmount) {
					app.data.Entry entry = (app.data.Entry) locationState.getValue();
					// A null entry counts as 0.0 kilometers, so unsigned notes stay disabled until an
					// entry with positive kilometers is present.
					if ((entry != null ? entry.getKilometers() : 0.0) > 0.0) notesEnabled = true;
					else notesEnabled = false;
				} else notesEnabled = false;
				else notesEnabled = true;
				KeyboardOptions notesKeyboard = TextFields.decimalKeyboard();
				Modifier notesModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
				composer.startReplaceableGroup(-1205530657);
				Object notesChange = composer.rememberedValue();
				if (notesChange == empty) {
					notesChange = new SetStateLambda(notesState, 7);
					composer.updateRememberedValue(notesChange);
				}
				Function1 onNotesChange = (Function1) notesChange;
				composer.endReplaceableGroup();
				OutlinedTextFieldKt.OutlinedTextField(notes, onNotesChange, notesModifier, notesEnabled, false, null, (Function2) ButtonLambdas.saveLambda, null, null, null, null, null,
						(Function2) ComposableLambdaKt.composableLambda(composer, -1688675655, true, new ValidationContent(1, signedState, locationState, checkAmount)), false, null, notesKeyboard, null, false, 0, 0, null,
						null, null, composer, 1573296, 196992, 0, 8351664);
			}
			composer.endReplaceableGroup();
			SpacerKt.Spacer(Checks.height(modifier, 24), composer, 0);
			app.report.ReportViewModel navigator = this.navigator;
			int count = this.count;
			NavHostController onDone = this.onDone;
			// Saving needs a ticked role and an event name in competitions, otherwise the first field filled in
			ButtonKt.Button(new SaveRecordAction(checkAmount, count, category, navigator, onDone, participantNameState, notesState, dateState, fromState, toState, eventNameState, judgesAgreedState, supervisorAgreedState, secondNameState),
					SizeKt.fillMaxWidth(modifier, 1.0F),
					category.equals("Wettkampf")
					? (((Boolean) judgesAgreedState.getValue()).booleanValue() || ((Boolean) supervisorAgreedState.getValue()).booleanValue())
					  && ((String) eventNameState.getValue()).length() > 0 : ((String) participantNameState.getValue()).length() > 0,
					null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 67821488, true, new SaveButtonContent(checkAmount)), composer, 805306416, 504);
			composer.startReplaceableGroup(-1347740483);
			// The reload button appears only when amounts are checked, and it receives the same
			// navigator, count and onDone as the save action.
			if (checkAmount) {
				ReloadAction reload = new ReloadAction(navigator, count, onDone);
				Modifier reloadModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
				ButtonKt.TextButton(reload, reloadModifier, false, null, Buttons.textButtonColors(Buttons.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0), null, null, null, null,
						(Function3) ButtonLambdas.deleteEntryLambda, composer, 805306416, 492);
			}
			Checks.endNodeGroups(composer, false, false, true, false);
			composer.endReplaceableGroup();
		}
		return Unit.INSTANCE;
	}
}
