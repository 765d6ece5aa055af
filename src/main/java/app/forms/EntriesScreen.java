/*
 * Renders a screen from nine values captured at construction, through invoke, which receives the
 * padding, a composer and change flags. On the first composition it creates a column of layout
 * nodes, and on later runs it reuses them. The view model and yearState go into the year arrow
 * lambdas. quarterState decides which chip is selected and is passed to both cards and the button.
 * entries feeds three totals, which are recomputed from the current list on every run of the body
 * rather than stored. The same list also sets whether the button is enabled and fills the lazy
 * list.
 */
package app.forms;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;

import chips.ChipLabel;

import app.compose.Checks;
import app.data.Entry;
import app.material.Buttons;
import app.material.TextComponent;
import app.report.ReportViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listing.EntryListContent;

/**
 * Screen content shown inside the given padding: a column holding the year switcher, four tab
 * chips, an optional last-report card, the summary card, an action button and the entry list. Children
 * of the column appear top to bottom in call order.
 */
public final class EntriesScreen extends Lambda implements Function3 {
    /**
     * Never read directly here: it is handed to CounterStepLambda for both year arrows, to
     * AssignStateLambda for each chip, and to EntriesButtonAction.
     */
    public final ReportViewModel viewModel;
    /**
     * Read as an int through ReportPdfHelper.readIntState for the text between the arrows, and
     * passed on to the arrows, both cards and the button.
     */
    public final State yearState;
    /**
     * Its value is cast to Number on each chip comparison, so it must hold a numeric value.
     */
    public final State quarterState;
    /**
     * Its value is cast to Number and read as a long to decide whether the report card appears;
     * the state itself, not its value, goes to ReportLambda.
     */
    public final State lastReportTime;
    /**
     * Used only inside the last-report card, through ReportLambda.
     */
    public final SimpleDateFormat dateTimeFormat;
    /**
     * Must hold a List of Entry. It is read four times per run: for each of the three totals and
     * for the button's enabled flag. The state object is also handed to EntryListContent.
     */
    public final State entries;
    /**
     * Only passed on to EntriesButtonAction.
     */
    public final State profile;
    public final SimpleDateFormat dateFormat;
    public final NavHostController navController;

    /**
     * The captures are stored without null checks, so a null state only fails later, when invoke
     * calls getValue on it.
     */
    public EntriesScreen(ReportViewModel viewModel, State yearState, State quarterState, State lastReportTime, SimpleDateFormat dateTimeFormat, State entries, State profile, SimpleDateFormat dateFormat, NavHostController navController) {
        // 3 matches the three arguments invoke receives: the padding, the composer and the change
        // flags.
        super(3);
        this.viewModel = viewModel;
        this.yearState = yearState;
        this.quarterState = quarterState;
        this.lastReportTime = lastReportTime;
        this.dateTimeFormat = dateTimeFormat;
        this.entries = entries;
        this.profile = profile;
        this.dateFormat = dateFormat;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues paddingValues = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        // changedArg must be a Number, or this cast throws before anything is emitted.
        int changed = ((Number) changedArg).intValue();
        // Fails with an exception on a null padding before any group is opened, so the composer is
        // left untouched.
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // Skip only when nothing changed and the composer allows skipping
        if ((((changed & 0xe) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 0x5b) != 18 || !composer.getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The caller's padding is applied first and the 16 of outer spacing after it, so the
            // column is inset by both.
            Modifier paddedModifier = PaddingKt.padding(modifierCompanion, paddingValues);
            // 16 sets the outer padding, the year text's side padding, the divider padding, the
            // last-report card's bottom gap and the spacers, so changing it changes all of them.
            float spacing = 16;
            Modifier columnModifier = SizeKt.fillMaxSize(Checks.padding(paddedModifier, spacing), 1.0F);
            // Group starts and ends must stay paired in the same nesting on every run. Adding or
            // removing a child therefore means keeping the group calls balanced, or the composer's
            // slot table goes out of step.
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            composer.startReusableNode();
            // A new node is built from nodeFactory only while inserting; otherwise the node
            // already at this position is reused. The children must therefore be emitted in the
            // same order on every run.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            // These three setters are fetched once and reused for the year row and the tab row.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Checks.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Checks.setNodeValue(setLocals, composer, columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or the stored value differs from the
            // current one, so an unchanged hash is not set again. The year row and tab row repeat
            // this test with their own hashes.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                Checks.updateCompositeKey(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }

            Checks.applyModifierUpdate(0, columnContent, Checks.skippableUpdater(composer), composer, 2058660585);
            // The year row spans the width and centres its three children both ways: the previous
            // arrow, the year text and the next arrow.
            Modifier yearRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.HorizontalOrVertical yearRowArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical yearRowAlignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy yearRowPolicy = RowKt.rowMeasurePolicy(yearRowArrangement, yearRowAlignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int yearRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap yearRowLocals = composer.getCurrentCompositionLocalMap();
            Function3 yearRowContent = LayoutKt.modifierMaterializerOf(yearRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Checks.setNodeValue(setMeasurePolicy, composer, yearRowPolicy);
            Checks.setNodeValue(setLocals, composer, yearRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), yearRowKeyHash)) {
                Checks.updateCompositeKey(yearRowKeyHash, composer, yearRowKeyHash, setKeyHash);
            }

            yearRowContent.invoke(Checks.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ReportViewModel model = this.viewModel;
            State year = this.yearState;
            // Both arrows share model and year; CounterStepLambda gets 0 for the previous arrow
            // and 1 for the next.
            IconButtonKt.IconButton(new CounterStepLambda(model, year, 0), null, false, null, null, SheetLambdas.previousYearIcon, composer, 196608, 30);
            String yearText = String.valueOf(ReportPdfHelper.readIntState(year));
            // The title style comes from the theme's typography, read from the composition locals.
            TextStyle titleStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleLarge();
            TextComponent.text(yearText, Checks.padding(modifierCompanion, spacing, 0.0F), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
            IconButtonKt.IconButton(new CounterStepLambda(model, year, 1), null, false, null, null, SheetLambdas.nextYearIcon, composer, 196608, 30);
            Checks.endNodeGroups(composer, false, true, false, false);
            // 8 sets both the gap below the year row and the list's vertical content padding.
            float smallSpacing = 8;
            SpacerKt.Spacer(Checks.height(modifierCompanion, smallSpacing), composer, 0);
            Modifier tabRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            // SpaceEvenly spreads the four chips across the full width of the row.
            Arrangement.HorizontalOrVertical tabRowArrangement = Arrangement.INSTANCE.getSpaceEvenly();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy tabRowPolicy = RowKt.rowMeasurePolicy(tabRowArrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int tabRowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap tabRowLocals = composer.getCurrentCompositionLocalMap();
            Function3 tabRowContent = LayoutKt.modifierMaterializerOf(tabRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            Checks.setNodeValue(setMeasurePolicy, composer, tabRowPolicy);
            Checks.setNodeValue(setLocals, composer, tabRowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), tabRowKeyHash)) {
                Checks.updateCompositeKey(tabRowKeyHash, composer, tabRowKeyHash, setKeyHash);
            }

            Checks.applyModifierUpdate(0, tabRowContent, Checks.skippableUpdater(composer), composer, 2058660585);
            composer.startReplaceableGroup(1425885780);
            // The tabs are the fixed values 1 to 4. A chip is selected when quarterState holds the
            // same int, and its click passes that value to AssignStateLambda.
            Iterator iterator = CollectionsKt.listOf(new Integer[]{1, 2, 3, 4}).iterator();
            State quarter;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // quarter is assigned before the hasNext check, so it holds quarterState after the loop
                // even if there were no tabs. The last-report card, summary card and button all read
                // it.
                quarter = this.quarterState;
                if (!hasNext) {
                    break;
                }
                int tabValue = ((Number) iterator.next()).intValue();
                boolean selected = ((Number) quarter.getValue()).intValue() == tabValue;
                // A fresh click lambda and chip label are built for each tab on every run, each
                // holding its own tabValue.
                AssignStateLambda onClick = new AssignStateLambda(model, tabValue);
                ComposableLambda label = ComposableLambdaKt.composableLambda(composer, 1965591416, true, new ChipLabel(tabValue));
                ChipKt.FilterChip(selected, onClick, (Function2) label, null, false, null, null, null, null, null, null, null, composer, 384, 0, 4088);
            }

            Checks.endNodeGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
            Buttons.divider(Checks.padding(modifierCompanion, 0.0F, spacing), 0.0F, 0L, composer, 6, 6);
            // Wrapping the conditional card in its own group keeps the surrounding groups in the
            // same place whether or not the card is shown.
            composer.startReplaceableGroup(1425886220);
            State lastReport = this.lastReportTime;
            // The last-report card shows only when the time is above zero. A time of zero or less
            // hides it.
            if (((Number) lastReport.getValue()).longValue() > 0L) {
                // ReportLambda gets dateTimeFormat, quarter, year and the lastReport state itself.
                CardKt.Card(Checks.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, spacing), null, Buttons.cardColors(Buttons.primaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0), null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 44940977, true, new ReportLambda(dateTimeFormat, quarter, year, lastReport, 0)), composer, 196614, 26);
            }

            composer.endReplaceableGroup();

            State entryState = entries;
            // Matching uses exact, case-sensitive category text. Only "Trainer" entries add to
            // trainerTotal and only "Wettkampf" entries add to competitionTotal. Entries with any
            // other category count only toward kilometersTotal.
            Iterable allEntries = (List) entryState.getValue();
            ArrayList trainerEntries = new ArrayList<>();
            for (Object element : allEntries) {
                if (Intrinsics.areEqual(((Entry) element).getCategory(), "Trainer")) {
                    trainerEntries.add(element);
                }
            }
            // Sums getValue over the trainer entries; values 1.5 and 2.0 give 3.5, and an empty
            // selection leaves 0.0.
            double trainerTotal = 0.0;
            for (Entry entry : (ArrayList<Entry>) trainerEntries) {
                trainerTotal += entry.getValue();
            }

            Iterable competitionSource = (List) entryState.getValue();
            ArrayList competitionEntries = new ArrayList<>();
            for (Object element : competitionSource) {
                if (Intrinsics.areEqual(((Entry) element).getCategory(), "Wettkampf")) {
                    competitionEntries.add(element);
                }
            }
            // An int that adds ListSupport.spanOf of each competition entry's start and end time,
            // and stays 0 when there are none.
            int competitionTotal = 0;
            for (Entry entry : (ArrayList<Entry>) competitionEntries) {
                competitionTotal = ListSupport.spanOf(entry.getStartTime(), entry.getEndTime()) + competitionTotal;
            }

            // Adds getKilometers over every entry, whatever its category.
            Iterator entryIterator = ((List) entryState.getValue()).iterator();
            double kilometersTotal = 0.0;
            while (entryIterator.hasNext()) {
                kilometersTotal += ((Entry) entryIterator.next()).getKilometers();
            }
            // SummaryLambda receives the three totals as plain numbers from this run, together
            // with quarter and year.
            CardKt.Card(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), null, Buttons.cardColors(Buttons.secondaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 0), null, null, (Function3) ComposableLambdaKt.composableLambda(composer, 1936858092, true, new SummaryLambda(trainerTotal, competitionTotal, kilometersTotal, quarter, year)), composer, 196614, 26);
            SpacerKt.Spacer(Checks.height(modifierCompanion, spacing), composer, 0);
            // The Android context is read from the composition locals so that it can be handed to
            // the button action.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The button is enabled only while the entry list is non-empty. Its action captures
            // profile, context, the entry state, quarter, year and model.
            ButtonKt.Button(new EntriesButtonAction(profile, context, entryState, quarter, year, model), SizeKt.fillMaxWidth(modifierCompanion, 1.0F), !((List) entryState.getValue()).isEmpty(), null, null, null, null, null, null, SheetLambdas.createPdfButton, composer, 805306416, 504);
            SpacerKt.Spacer(Checks.height(modifierCompanion, spacing), composer, 0);
            // A heading above the list, drawn in the theme's small title style.
            TextComponent.text("Einträge (zum Bearbeiten anklicken):", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleSmall(), composer, 6, 0, 65534);
            Modifier listModifier = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            PaddingValues listPadding = Checks.paddingValues(0.0F, smallSpacing);
            // Rows get the entry holder, dateFormat and navController. The list has 8 of vertical
            // padding.
            LazyDslKt.LazyColumn(listModifier, null, listPadding, false, Checks.spacedBy(4), null, null, false, new EntryListContent(entryState, dateFormat, navController), composer, 24966, 226);
            Checks.endNodeGroups(composer, false, true, false, false);
        } else {
            // On a skip no children are visited, so the totals are not recomputed and the lambdas
            // are not rebuilt.
            composer.skipToGroupEnd();
        }
        // Unit is returned from both branches as the Function3 result.
        return Unit.INSTANCE;
    }
}
