package app.forms;

import B.O0_2;
import B.g1_2;
import B.m0_2;
import B.y0_2;

import android.content.Context;

import chips.ChipLabel;

import app.data.Entry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import listing.EntryListContent;

import viewmodel.EntriesViewModel;

import z.A1_2;
import z.x1_2;
import z.z1;

/**
 * Screen content shown inside the given padding: a column holding the year switcher, four tab
 * chips, an optional pending card, the summary card, an action button and the entry list. Children
 * of the column appear top to bottom in call order.
 */
public final class EntriesScreen extends B1.j_2 implements A1.f_2 {
    public final EntriesViewModel viewModel;
    public final m0_2 yearState;
    public final m0_2 selectedTab;
    public final m0_2 pendingCount;
    public final SimpleDateFormat dateFormat;
    public final m0_2 entries;
    public final m0_2 selection;
    public final SimpleDateFormat timeFormat;
    public final V0.G_2 editHandler;

    public EntriesScreen(EntriesViewModel viewModel, m0_2 yearState, m0_2 selectedTab, m0_2 pendingCount, SimpleDateFormat dateFormat, m0_2 entries, m0_2 selection, SimpleDateFormat timeFormat, V0.G_2 editHandler) {
        // 3 matches the three arguments M receives: the padding, the composer and the change
        // flags.
        super(3);
        this.viewModel = viewModel;
        this.yearState = yearState;
        this.selectedTab = selectedTab;
        this.pendingCount = pendingCount;
        this.dateFormat = dateFormat;
        this.entries = entries;
        this.selection = selection;
        this.timeFormat = timeFormat;
        this.editHandler = editHandler;
    }

    @Override
    public final Object M(Object paddingArg, Object composerArg, Object changedArg) {
        o.K_2 paddingValues = (o.K_2) paddingArg;
        B.C_2 composer = (B.C_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        B1.i_2.f("padding", paddingValues);
        // Skip only when nothing changed and the composer allows skipping
        if ((((changed & 0xe) == 0 ? changed | (composer.f(paddingValues) ? 4 : 2) : changed) & 0x5b) != 18 || !composer.C()) {
            M.j_2 modifierCompanion = M.j_2.b;
            M.m_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifierCompanion, paddingValues);
            // 16 sets the outer padding, the year text's side padding, the divider padding, the
            // pending card's bottom gap and the spacers, so changing it changes all of them.
            float spacing = 16;
            M.m_2 columnModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.f(paddedModifier, spacing));
            composer.Z(-483455358);
            d0.B_2 columnPolicy = o.t_2.a(o.j_2.c, composer);
            composer.Z(-1323940314);
            int columnKeyHash = composer.N;
            y0_2 columnLocals = composer.o();
            f0.k_2.c.getClass();
            f0.o_2 nodeFactory = f0.j_2.b;
            I.c_2 columnContent = Y.c_2.S(columnModifier);
            composer.c0();
            if (composer.M) {
                composer.n(nodeFactory);
            } else {
                composer.n0();
            }

            f0.i_2 setMeasurePolicy = f0.j_2.f;
            B.D_2.P(setMeasurePolicy, composer, columnPolicy);
            f0.i_2 setLocals = f0.j_2.e;
            B.D_2.P(setLocals, composer, columnLocals);
            f0.i_2 setKeyHash = f0.j_2.i;
            // The key hash is written only when M is set or the stored value differs from the
            // current one, so an unchanged hash is not set again. The year row and tab row repeat
            // this test with their own hashes.
            if (composer.M || !B1.i_2.a(composer.E(), columnKeyHash)) {
                B.n_2.m(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }

            B.n_2.n(0, columnContent, new O0_2(composer), composer, 2058660585);
            M.m_2 yearRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            o.c_2 yearRowArrangement = o.j_2.e;
            M.c_2 yearRowAlignment = M.a_2.g;
            composer.Z(693286680);
            d0.B_2 yearRowPolicy = o.Q_2.a(yearRowArrangement, yearRowAlignment, composer);
            composer.Z(-1323940314);
            int yearRowKeyHash = composer.N;
            y0_2 yearRowLocals = composer.o();
            I.c_2 yearRowContent = Y.c_2.S(yearRowModifier);
            composer.c0();
            if (composer.M) {
                composer.n(nodeFactory);
            } else {
                composer.n0();
            }

            B.D_2.P(setMeasurePolicy, composer, yearRowPolicy);
            B.D_2.P(setLocals, composer, yearRowLocals);
            if (composer.M || !B1.i_2.a(composer.E(), yearRowKeyHash)) {
                B.n_2.m(yearRowKeyHash, composer, yearRowKeyHash, setKeyHash);
            }

            yearRowContent.M(new O0_2(composer), composer, 0);
            composer.Z(2058660585);
            EntriesViewModel model = this.viewModel;
            m0_2 year = this.yearState;
            // 0 goes with the previous-year content and 1 with the next-year button after the
            // text. Both buttons get the same model and year holder.
            z.U_2.g(new YearStepAction(model, year, 0), null, false, null, null, SheetLambdas.previousYearContent, composer, 196608);
            // The year text is read from yearState on every draw, so it follows changes to the
            // year.
            String yearText = String.valueOf(ScreenSupport.readInt(year));
            n0.B_2 titleStyle = ((z1) composer.l(A1_2.a)).g;
            x1_2.b(yearText, androidx.compose.foundation.layout.b_2.g(modifierCompanion, spacing, 0.0F, 2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
            z.U_2.g(new YearStepAction(model, year, 1), null, false, null, null, SheetLambdas.nextYearContent, composer, 196608);
            B.n_2.q(composer, false, true, false, false);
            // 8 sets the gap below the year row and the vertical padding of the entry list.
            float smallSpacing = 8;
            UiElements.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, smallSpacing));
            M.m_2 tabRowModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            o.c_2 tabRowArrangement = o.j_2.f;
            composer.Z(693286680);
            d0.B_2 tabRowPolicy = o.Q_2.a(tabRowArrangement, M.a_2.f, composer);
            composer.Z(-1323940314);
            int tabRowKeyHash = composer.N;
            y0_2 tabRowLocals = composer.o();
            I.c_2 tabRowContent = Y.c_2.S(tabRowModifier);
            composer.c0();
            if (composer.M) {
                composer.n(nodeFactory);
            } else {
                composer.n0();
            }

            B.D_2.P(setMeasurePolicy, composer, tabRowPolicy);
            B.D_2.P(setLocals, composer, tabRowLocals);
            if (composer.M || !B1.i_2.a(composer.E(), tabRowKeyHash)) {
                B.n_2.m(tabRowKeyHash, composer, tabRowKeyHash, setKeyHash);
            }

            B.n_2.n(0, tabRowContent, new O0_2(composer), composer, 2058660585);
            composer.Z(1425885780);
            // The tabs are the fixed values 1 to 4. A chip is selected when selectedTab holds the
            // same int, and its click passes that value to TabSelectAction.
            Iterator iterator = p1.m_2.W(new Integer[]{1, 2, 3, 4}).iterator();
            m0_2 tab;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // tab is assigned before the hasNext check, so it holds selectedTab after the loop
                // even if there were no tabs. The pending card, summary card and button all read
                // it.
                tab = this.selectedTab;
                if (!hasNext) {
                    break;
                }
                int tabValue = ((Number) iterator.next()).intValue();
                boolean selected = ((Number) tab.getValue()).intValue() == tabValue;
                TabSelectAction onClick = new TabSelectAction(model, tabValue);
                I.c_2 label = D1.a_2.v(composer, 1965591416, new ChipLabel(tabValue, 1));
                z.K_2.a(selected, onClick, label, null, false, null, null, null, null, null, null, null, composer, 384, 0);
            }

            B.n_2.q(composer, false, false, true, false);
            composer.u(false);
            z.U_2.d(androidx.compose.foundation.layout.b_2.g(modifierCompanion, 0.0F, spacing, 1), 0.0F, 0L, composer, 6);
            composer.Z(1425886220);
            g1_2 pending = this.pendingCount;
            // The pending card shows only when the count is above zero. A count of zero or less
            // hides it.
            if (((Number) pending.getValue()).longValue() > 0L) {
                z.U_2.c(androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, spacing, 7), null, z.U_2.l(((z.L_2) composer.l(z.N_2.a)).g(), composer, 0, 14), null, null, D1.a_2.v(composer, 44940977, new PendingCardContent(dateFormat, tab, year, pending, 0)), composer, 196614);
            }

            composer.u(false);

            m0_2 entryState = entries;
            Iterable allEntries = (List) entryState.getValue();
            // Only entries whose kind equals "Trainer" add their amount. An empty list gives 0.0.
            ArrayList trainerEntries = new ArrayList<>();
            for (Object element : allEntries) {
                if (B1.i_2.a(((Entry) element).kind, "Trainer")) {
                    trainerEntries.add(element);
                }
            }
            double trainerTotal = 0.0;
            for (Entry entry : (ArrayList<Entry>) trainerEntries) {
                trainerTotal += entry.amount;
            }

            Iterable competitionSource = (List) entryState.getValue();
            ArrayList competitionEntries = new ArrayList<>();
            for (Object element : competitionSource) {
                if (B1.i_2.a(((Entry) element).kind, "Wettkampf")) {
                    competitionEntries.add(element);
                }
            }
            // Entries of kind "Wettkampf" add ListSupport.spanOf(start, end) to an int total. For
            // example, spans of 2 and 3 give 5.
            int competitionTotal = 0;
            for (Entry entry : (ArrayList<Entry>) competitionEntries) {
                competitionTotal = ListSupport.spanOf(entry.start, entry.end) + competitionTotal;
            }

            // Kilometers are summed over every entry, not only Trainer or Wettkampf ones.
            Iterator entryIterator = ((List) entryState.getValue()).iterator();
            double kilometersTotal = 0.0;
            while (entryIterator.hasNext()) {
                kilometersTotal += ((Entry) entryIterator.next()).kilometers;
            }
            z.U_2.c(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), null, z.U_2.l(((z.L_2) composer.l(z.N_2.a)).e(), composer, 0, 14), null, null, D1.a_2.v(composer, 1936858092, new SummaryCardContent(trainerTotal, competitionTotal, kilometersTotal, tab, year)), composer, 196614);
            UiElements.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing));
            Context context = (Context) composer.l(g0.L_2.b);
            // The button is enabled only when the entry list is not empty.
            z.U_2.a(new EntriesButtonAction(selection, context, entryState, tab, year, model), androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), !((List) entryState.getValue()).isEmpty(), null, null, null, null, null, null, SheetLambdas.actionButtonContent, composer, 805306416, 504);
            UiElements.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifierCompanion, spacing));
            x1_2.b("Einträge (zum Bearbeiten anklicken):", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((z1) composer.l(A1_2.a)).i, composer, 6, 0, 65534);
            M.m_2 listModifier = androidx.compose.foundation.layout.c_2.c(modifierCompanion);
            o.L_2 listPadding = androidx.compose.foundation.layout.b_2.a(0.0F, smallSpacing, 1);
            o.d_2 topArrangement = o.j_2.a;
            // Rows get the entry holder, timeFormat and editHandler. The list has 8 of vertical
            // padding.
            ListSupport.lazyColumn(listModifier, null, listPadding, false, new o.g_2(4), null, null, false, new EntryListContent(entryState, timeFormat, editHandler, 7), composer, 24966);
            B.n_2.q(composer, false, true, false, false);
        } else {
            composer.U();
        }
        return o1.j_2.a;
    }
}
