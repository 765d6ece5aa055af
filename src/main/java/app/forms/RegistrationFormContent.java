/*
 * Builds a scrolling form column inside the given padding, with a date card, category-specific
 * fields, an optional kilometers field, a save button and, when editing, a delete button. Every
 * value the form shows lives in a MutableState handed to the constructor. Text fields and
 * checkboxes write back through remembered SetStateLambda callbacks, so the next recomposition
 * reads the new values. Layout nodes are emitted by hand: open groups, create or reuse the node,
 * set its measure policy, locals and key hash, materialize the modifier, then close the groups in
 * matching order. The save and delete actions receive the view model, entryId and navController.
 */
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
 * competition fields and the hours fields, and isEditing adds the delete button.
 */
public final class RegistrationFormContent extends Lambda implements Function3 {
	/**
	 * Compared with "Wettkampf" by equals three times; a null category would throw
	 * NullPointerException on the first comparison.
	 */
	public final String category;
	/**
	 * Also decides the save action's mode, the save button's label, whether kilometers stay
	 * editable and whether the delete button is composed.
	 */
	public final boolean isEditing;
	public final Context context;
	/**
	 * Shared by the date picker dialog, the date card text and the save action, so a picked date
	 * shows on the card and is the one saved.
	 */
	public final MutableState dateState;
	/**
	 * Used only to format the date shown inside the card.
	 */
	public final SimpleDateFormat dateFormat;
	/**
	 * Start and end time states each feed their own picker dialog, their button label and the save
	 * action.
	 */
	public final MutableState startTimeState;
	public final MutableState endTimeState;
	public final MutableState competitionNameState;
	/**
	 * The two role states hold Booleans; they are read with an unboxing cast, so a null value
	 * would throw NullPointerException.
	 */
	public final MutableState isKampfrichterState;
	public final MutableState isBetreuerState;
	/**
	 * Holds a String; outside competitions its length decides whether saving is enabled.
	 */
	public final MutableState hoursState;
	public final MutableState locationOrRouteState;
	public final MutableState kilometersState;
	public final MutableState kmAllowedState;
	/**
	 * Holds an app.data.Entry or null, and is consulted only while editing, to keep kilometers
	 * editable.
	 */
	public final MutableState existingEntryState;
	/**
	 * Passed unchanged to both the save and delete actions.
	 */
	public final int entryId;
	public final app.report.ReportViewModel viewModel;
	public final NavHostController navController;


	/**
	 * Keeps each argument as given; the states themselves, not their current values, are stored,
	 * so later reads see updates.
	 */
	public RegistrationFormContent(String category, boolean isEditing, Context context, MutableState dateState,
								   SimpleDateFormat dateFormat, MutableState startTimeState, MutableState endTimeState,
								   MutableState competitionNameState, MutableState isKampfrichterState, MutableState isBetreuerState,
								   MutableState hoursState, MutableState locationOrRouteState, MutableState kilometersState,
								   MutableState kmAllowedState, MutableState existingEntryState, int entryId,
								   app.report.ReportViewModel viewModel, NavHostController navController) {
		// Arity 3 matches invoke's padding, composer and changed arguments.
		super(3);
		this.category = category;
		this.isEditing = isEditing;
		this.context = context;
		this.dateState = dateState;
		this.dateFormat = dateFormat;
		this.startTimeState = startTimeState;
		this.endTimeState = endTimeState;
		this.competitionNameState = competitionNameState;
		this.isKampfrichterState = isKampfrichterState;
		this.isBetreuerState = isBetreuerState;
		this.hoursState = hoursState;
		this.locationOrRouteState = locationOrRouteState;
		this.kilometersState = kilometersState;
		this.kmAllowedState = kmAllowedState;
		this.existingEntryState = existingEntryState;
		this.entryId = entryId;
		this.viewModel = viewModel;
		this.navController = navController;
	}

	@Override
	public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
		PaddingValues padding = (PaddingValues) paddingArg;
		Composer composer = (Composer) composerArg;
		int changed = ((Number) changedArg).intValue();
		// Throws if padding is null, before any group is opened.
		Intrinsics.checkNotNullParameter(padding, "padding");
		// If bits 0xe are unset in changed, 4 or 2 is merged in depending on composer.changed(padding),
		// and the masked result must equal 18. For example, changed 16 with changed(padding) false gives 18, so
		// composer.getSkipping() is consulted. With it true, 20 & 0x5b is 16 and the body runs.
		if ((((changed & 0xe) == 0 ? changed | (composer.changed(padding) ? 4 : 2) : changed) & 0x5b) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Modifier.Companion modifier = Modifier.Companion;
			// The incoming padding is applied first and the extra 16 inside it, so content is
			// inset by the padding plus 16 on each side.
			Modifier paddedModifier = PaddingKt.padding(modifier, padding);
			// The same 16 is used as the inner padding and as the vertical gap between column
			// children.
			float spacing = 16;
			// The scroll modifier comes last, after fillMaxSize; the scroll state is remembered
			// with initial value 0, so it survives recompositions.
			Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Checks.padding(paddedModifier, spacing), 1.0F),
					ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
			Arrangement.HorizontalOrVertical columnArrangement = Checks.spacedBy(spacing);
			// Every startReplaceableGroup and startReusableNode here has to be balanced by the
			// matching end calls at the bottom of invoke.
			composer.startReplaceableGroup(-483455358);
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, Alignment.Companion.getStart(), composer, 0);
			composer.startReplaceableGroup(-1323940314);
			int columnKey = composer.getCompoundKeyHash();
			CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
			// The node factory and the three setters below are fetched once and reused for the
			// nested rows.
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
			composer.startReusableNode();
			// A node is created only during the first insertion; on later passes the existing node
			// is reused.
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
			// Materializes the column modifier through a skippable updater before the children are
			// emitted.
			columnContent.invoke(Checks.skippableUpdater(composer), composer, 0);
			composer.startReplaceableGroup(2058660585);
			MutableState dateState = this.dateState;
			Context context = this.context;
			// PickerDialogs kind 0 is the card's click action, so tapping the card opens the
			// picker bound to dateState.
			PickerDialogs datePicker = new PickerDialogs(context, dateState, 0);
			Modifier dateModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
			SimpleDateFormat format = dateFormat;
			// The card body is a tracked composable lambda built from DateCardContent with the
			// same format and state.
			CardKt.Card(datePicker, dateModifier, false, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -1589281737, true, new DateCardContent(format, dateState)), composer,
					100663344, 252);
			String category = this.category;
			// Case-sensitive exact match: "wettkampf" or "Wettkampf " takes the non-competition
			// branch.
			boolean isCompetition = category.equals("Wettkampf");
			// Marker compared by identity with rememberedValue() to detect an empty remember slot.
			Object empty = Composer.Companion.getEmpty();
			MutableState startTimeState = this.startTimeState;
			MutableState endTimeState = this.endTimeState;
			MutableState competitionNameState = this.competitionNameState;
			MutableState isKampfrichterState = this.isKampfrichterState;
			MutableState isBetreuerState = this.isBetreuerState;
			MutableState hoursState = this.hoursState;
			MutableState locationOrRouteState = this.locationOrRouteState;
			if (isCompetition) {
				// This group key differs from the one in the other branch, so switching category
				// replaces the group's content instead of reusing its slots.
				composer.startReplaceableGroup(-1205533378);
				Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
				// Gap of 8 between the two time buttons.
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
				// RowScopeInstance gives access to weight without a receiver lambda.
				RowScope rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
				// Both buttons use weight 1 with fill set, so they split the row width equally
				// after the gap: a width of 308 gives each button 150.
				ButtonKt.OutlinedButton(new PickerDialogs(context, startTimeState, 1), rowScope.weight(Modifier.Companion, 1.0F, true), false, null, null, null, null, null, null,
						(Function3) ComposableLambdaKt.composableLambda(composer, 1044269553, true, new PrefixedLabelContent(startTimeState, 0)), composer, 805306368, 508);
				ButtonKt.OutlinedButton(new PickerDialogs(context, endTimeState, 2), rowScope.weight(Modifier.Companion, 1.0F, true), false, null, null, null, null, null, null,
						(Function3) ComposableLambdaKt.composableLambda(composer, -1321194840, true, new PrefixedLabelContent(endTimeState, 1)), composer, 805306368, 508);
				// Ends the time-button row, so the name field that follows is placed in the column
				// rather than in the row.
				Checks.endNodeGroups(composer, false, true, false, false);
				String competitionName = (String) competitionNameState.getValue();
				Modifier competitionNameModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
				// Each remembered callback has its own group key so that its slot is not confused
				// with another field's.
				composer.startReplaceableGroup(-1205532150);
				// A new callback is made only when composer.rememberedValue() returns the marker Composer.Empty,
				// and it is then handed to updateRememberedValue. Otherwise the returned object is reused, and every text
				// field and checkbox below follows this pattern.
				Object competitionNameChange = composer.rememberedValue();
				if (competitionNameChange == empty) {
					// The second argument selects SetStateLambda's behaviour; the fields here use
					// 2 to 7, one per state.
					competitionNameChange = new SetStateLambda(competitionNameState, 2);
					composer.updateRememberedValue(competitionNameChange);
				}
				Function1 onCompetitionNameChange = (Function1) competitionNameChange;
				composer.endReplaceableGroup();
				OutlinedTextFieldKt.OutlinedTextField(competitionName, onCompetitionNameChange, competitionNameModifier, false, false, null, ButtonLambdas.competitionNameLabel, null, null, null, null, null, null, false, null,
						null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
				// Checkboxes and their labels are centred vertically in this row.
				Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
				composer.startReplaceableGroup(693286680);
				MeasurePolicy checkRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
				composer.startReplaceableGroup(-1323940314);
				int checkRowKey = composer.getCompoundKeyHash();
				CompositionLocalMap checkRowLocals = composer.getCurrentCompositionLocalMap();
				// This row gets the bare modifier without fillMaxWidth, so it takes only the width
				// of its content.
				Function3 checkRowContent = LayoutKt.modifierMaterializerOf(modifier);
				composer.startReusableNode();
				if (composer.getInserting()) composer.createNode(nodeFactory);
				else composer.useNode();
				Checks.setNodeValue(setPolicy, composer, checkRowPolicy);
				Checks.setNodeValue(setLocals, composer, checkRowLocals);
				if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), checkRowKey)) Checks.updateCompositeKey(checkRowKey, composer, checkRowKey, setKeyHash);
				Checks.applyModifierUpdate(0, checkRowContent, Checks.skippableUpdater(composer), composer, 2058660585);
				// Checked state is read on every pass, so ticking the box recomposes with the new
				// value.
				boolean judgeChecked = (Boolean) isKampfrichterState.getValue();
				composer.startReplaceableGroup(-1939284517);
				Object judgeChange = composer.rememberedValue();
				if (judgeChange == empty) {
					judgeChange = new SetStateLambda(isKampfrichterState, 3);
					composer.updateRememberedValue(judgeChange);
				}
				Function1 onJudgeChange = (Function1) judgeChange;
				composer.endReplaceableGroup();
				CheckboxKt.Checkbox(judgeChecked, onJudgeChange, null, false, null, null, composer, 48, 60);
				Composer judgeLabelComposer;
				// All these names refer to the one composer object; the aliases do not change
				// which composer receives the calls.
				Composer checkComposer = judgeLabelComposer = composer;
				TextComponent.text("Kampfrichter", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
						judgeLabelComposer, 6, 0, 131070);
				// Horizontal gap of 24 between the first label and the second checkbox.
				SpacerKt.Spacer(Checks.width(Modifier.Companion, 24), checkComposer, 0);
				boolean supervisorChecked = (Boolean) isBetreuerState.getValue();
				checkComposer.startReplaceableGroup(-1939284321);
				Object supervisorChange = checkComposer.rememberedValue();
				if (supervisorChange == empty) {
					supervisorChange = new SetStateLambda(isBetreuerState, 4);
					checkComposer.updateRememberedValue(supervisorChange);
				}
				Function1 onSupervisorChange = (Function1) supervisorChange;
				checkComposer.endReplaceableGroup();
				CheckboxKt.Checkbox(supervisorChecked, onSupervisorChange, null, false, null, null, checkComposer, 48, 60);
				Composer supervisorLabelComposer;
				composer = supervisorLabelComposer = checkComposer;
				TextComponent.text("Betreuer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, supervisorLabelComposer,
						6, 0, 131070);
				// Ends the checkbox row, and the next call ends the competition branch's group.
				Checks.endNodeGroups(composer, false, true, false, false);
				composer.endReplaceableGroup();
			} else {
				// Non-competition branch: hours field, then location or route field.
				composer.startReplaceableGroup(-1205531555);
				String hours = (String) hoursState.getValue();
				// The hours field and the kilometers field share the same keyboard options
				// TextFields.decimalKeyboard().
				KeyboardOptions hoursKeyboard = TextFields.decimalKeyboard();
				Modifier hoursModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
				composer.startReplaceableGroup(-1205531401);
				Object hoursChange = composer.rememberedValue();
				if (hoursChange == empty) {
					hoursChange = new SetStateLambda(hoursState, 5);
					composer.updateRememberedValue(hoursChange);
				}
				Function1 onHoursChange = (Function1) hoursChange;
				composer.endReplaceableGroup();
				// The decimal keyboard options are passed in the keyboardOptions position of the
				// field.
				OutlinedTextFieldKt.OutlinedTextField(hours, onHoursChange, hoursModifier, false, false, null, ButtonLambdas.hoursLabel, null, null, null, null, null, null, false, null, hoursKeyboard,
						null, false, 0, 0, null, null, null, composer, 1573296, 196608, 0, 8355768);
				String locationOrRoute = (String) locationOrRouteState.getValue();
				Modifier locationOrRouteModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
				composer.startReplaceableGroup(-1205531048);
				Object locationOrRouteChange = composer.rememberedValue();
				if (locationOrRouteChange == empty) {
					locationOrRouteChange = new SetStateLambda(locationOrRouteState, 6);
					composer.updateRememberedValue(locationOrRouteChange);
				}
				Function1 onLocationOrRouteChange = (Function1) locationOrRouteChange;
				composer.endReplaceableGroup();
				OutlinedTextFieldKt.OutlinedTextField(locationOrRoute, onLocationOrRouteChange, locationOrRouteModifier, false, false, null, ButtonLambdas.locationLabel, null, null, null, null, null, null, false, null,
						null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
				// Closes the non-competition group, so both branches leave the group stack at the
				// same depth.
				composer.endReplaceableGroup();
			}
			// This group is opened whether or not the kilometers field is shown, keeping the group
			// structure the same in both categories.
			composer.startReplaceableGroup(-1205530858);
			// This is the same test as isCompetition, so the kilometers field exists only for
			// competitions.
			boolean showKilometers = category.equals("Wettkampf");
			boolean isEditing = this.isEditing;
			MutableState kilometersState = this.kilometersState;
			if (showKilometers) {
				String kilometers = (String) kilometersState.getValue();
				// Read through the read-only State type; only the value is needed here.
				State kmAllowedState = this.kmAllowedState;
				boolean kmAllowed = (Boolean) kmAllowedState.getValue();
				State existingEntryState = this.existingEntryState;
				boolean kilometersEnabled;
				// Editable while kilometers are allowed for the day, or when editing an entry that holds positive kilometers
				if (!kmAllowed) if (isEditing) {
					app.data.Entry entry = (app.data.Entry) existingEntryState.getValue();
					// A null entry counts as 0.0 kilometers, so the field stays disabled until an
					// entry with positive kilometers is present.
					if ((entry != null ? entry.getKilometers() : 0.0) > 0.0) kilometersEnabled = true;
					else kilometersEnabled = false;
				} else kilometersEnabled = false;
				else kilometersEnabled = true;
				// Example: with kmAllowed false and editing an entry of 12.5 km the field is
				// enabled; with a new entry, or an entry of 0.0, it is shown but disabled.
				KeyboardOptions kilometersKeyboard = TextFields.decimalKeyboard();
				Modifier kilometersModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
				composer.startReplaceableGroup(-1205530657);
				Object kilometersChange = composer.rememberedValue();
				if (kilometersChange == empty) {
					kilometersChange = new SetStateLambda(kilometersState, 7);
					composer.updateRememberedValue(kilometersChange);
				}
				Function1 onKilometersChange = (Function1) kilometersChange;
				composer.endReplaceableGroup();
				// The ValidationContent lambda gets the same km state, entry state and isEditing
				// that decided kilometersEnabled, so its output tracks the same inputs.
				OutlinedTextFieldKt.OutlinedTextField(kilometers, onKilometersChange, kilometersModifier, kilometersEnabled, false, null, ButtonLambdas.kilometersLabel, null, null, null, null, null,
						(Function2) ComposableLambdaKt.composableLambda(composer, -1688675655, true, new ValidationContent(1, kmAllowedState, existingEntryState, isEditing)), false, null, kilometersKeyboard, null, false, 0, 0, null,
						null, null, composer, 1573296, 196992, 0, 8351664);
			}
			// Closes the kilometers group, which holds nothing when the category is not
			// "Wettkampf".
			composer.endReplaceableGroup();
			// Vertical gap of 24 before the action buttons.
			SpacerKt.Spacer(Checks.height(modifier, 24), composer, 0);
			// Examples of the save condition: a competition with the judge box ticked but an empty
			// name stays disabled; outside competitions an hours value of "2" enables saving
			// whatever the location holds.
			app.report.ReportViewModel viewModel = this.viewModel;
			int entryId = this.entryId;
			NavHostController navController = this.navController;
			// Saving needs a ticked role and an event name in competitions, otherwise the first field filled in
			ButtonKt.Button(new SaveRecordAction(isEditing, entryId, category, viewModel, navController, hoursState, kilometersState, dateState, startTimeState, endTimeState, competitionNameState, isKampfrichterState, isBetreuerState, locationOrRouteState),
					SizeKt.fillMaxWidth(modifier, 1.0F),
					category.equals("Wettkampf")
					? (((Boolean) isKampfrichterState.getValue()).booleanValue() || ((Boolean) isBetreuerState.getValue()).booleanValue())
					  && ((String) competitionNameState.getValue()).length() > 0 : ((String) hoursState.getValue()).length() > 0,
					null, null, null, null, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 67821488, true, new SaveButtonContent(isEditing)), composer, 805306416, 504);
			// Opened whether or not the delete button follows, so the group count stays stable
			// when isEditing changes.
			composer.startReplaceableGroup(-1347740483);
			// The delete button appears only when editing, and it receives the same
			// viewModel, entryId and navController as the save action.
			if (isEditing) {
				DeleteEntryAction deleteAction = new DeleteEntryAction(viewModel, entryId, navController);
				Modifier deleteModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
				// Text colour comes from the error colour of the current colour scheme, read from
				// the composer.
				ButtonKt.TextButton(deleteAction, deleteModifier, false, null, Buttons.textButtonColors(Buttons.error((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0), null, null, null, null,
						ButtonLambdas.deleteEntryButton, composer, 805306416, 492);
			}
			// Closes the column's node and groups; without it and the call after it, the starts
			// made at the top would stay unbalanced.
			Checks.endNodeGroups(composer, false, false, true, false);
			composer.endReplaceableGroup();
		}
		// Returned on both paths, whether the body was skipped or composed.
		return Unit.INSTANCE;
	}
}
