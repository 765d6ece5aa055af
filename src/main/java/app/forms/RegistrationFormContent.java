package app.forms;

import B.O0_2;
import B.g1_2;
import B.j0_2;
import B.m0_2;
import B.y0_2;

import android.content.Context;

import java.text.SimpleDateFormat;

import z.J0_2;
import z.x1_2;

/**
 * Form body built from the captured states. A category of "Wettkampf" switches between the
 * competition fields and the participant fields, and checkAmount adds the reload button.
 */
public final class RegistrationFormContent extends B1.j_2 implements A1.f_2 {
	public final String category;
	public final boolean checkAmount;
	public final Context context;
	public final m0_2 dateState;
	public final SimpleDateFormat dateFormat;
	public final m0_2 fromState;
	public final m0_2 toState;
	public final m0_2 eventNameState;
	public final m0_2 judgesAgreedState;
	public final m0_2 supervisorAgreedState;
	public final m0_2 participantNameState;
	public final m0_2 secondNameState;
	public final m0_2 notesState;
	public final m0_2 signedState;
	public final m0_2 locationState;
	public final int count;
	public final app.report.ReportViewModel navigator;
	public final V0.ReportItem onDone;


	public RegistrationFormContent(String category, boolean checkAmount, Context context, m0_2 dateState,
								   SimpleDateFormat dateFormat, m0_2 fromState, m0_2 toState,
								   m0_2 eventNameState, m0_2 judgesAgreedState, m0_2 supervisorAgreedState,
								   m0_2 participantNameState, m0_2 secondNameState, m0_2 notesState,
								   m0_2 signedState, m0_2 locationState, int count,
								   app.report.ReportViewModel navigator, V0.ReportItem onDone) {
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
	public final Object M(Object paddingArg, Object composerArg, Object changedArg) {
		o.K_2 padding = (o.K_2) paddingArg;
		B.C_2 composer = (B.C_2) composerArg;
		int changed = ((Number) changedArg).intValue();
		B1.i_2.f("padding", padding);
		// If bits 0xe are unset in changed, 4 or 2 is merged in depending on composer.f(padding),
		// and the masked result must equal 18. For example, changed 16 with f false gives 18, so
		// composer.C() is consulted. With f true, 20 & 0x5b is 16 and the body runs.
		if ((((changed & 0xe) == 0 ? changed | (composer.f(padding) ? 4 : 2) : changed) & 0x5b) == 18 && composer.C()) {
			composer.U();
		} else {
			M.j_2 modifier = M.j_2.b;
			M.m_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(modifier, padding);
			// The same 16 serves as the outer padding and as the gap between column children.
			float spacing = 16;
			M.m_2 columnModifier = LayoutSupport.verticalScroll(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.f(paddedModifier, spacing)),
					LayoutSupport.rememberScrollState(composer));
			o.d_2 topArrangement = o.j_2.a;
			o.g_2 columnArrangement = new o.g_2(spacing);
			composer.Z(-483455358);
			d0.B_2 columnPolicy = o.t_2.a(columnArrangement, composer);
			composer.Z(-1323940314);
			int columnKey = composer.N;
			y0_2 columnLocals = composer.o();
			f0.k_2.c.getClass();
			f0.o_2 nodeFactory = f0.j_2.b;
			I.c_2 columnContent = Y.c_2.S(columnModifier);
			composer.c0();
			if (composer.M) composer.n(nodeFactory);
			else composer.n0();
			f0.i_2 setPolicy = f0.j_2.f;
			B.D_2.P(setPolicy, composer, columnPolicy);
			f0.i_2 setLocals = f0.j_2.e;
			B.D_2.P(setLocals, composer, columnLocals);
			f0.i_2 setKeyHash = f0.j_2.i;
			// The key hash is written only when composer.M is set or the stored value differs from
			// columnKey.
			if (composer.M || !B1.i_2.a(composer.E(), columnKey))
				B.n_2.m(columnKey, composer, columnKey, setKeyHash);
			columnContent.M(new O0_2(composer), composer, 0);
			composer.Z(2058660585);
			m0_2 dateState = this.dateState;
			Context context = this.context;
			// Picker kind 0 edits dateState, and the button label shows that state through format.
			ShowPickerAction datePicker = new ShowPickerAction(context, dateState, 0);
			M.m_2 dateModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
			SimpleDateFormat format = dateFormat;
			z.U_2.j(datePicker, dateModifier, false, null, null, null, null, null, D1.a_2.v(composer, -1589281737, new B.q_2(format, 3, dateState)), composer,
					100663344);
			String category = this.category;
			// This is an exact, case-sensitive match, and a null category throws
			// NullPointerException here.
			boolean isCompetition = category.equals("Wettkampf");
			j0_2 empty = B.m_2.a;
			m0_2 fromState = this.fromState;
			m0_2 toState = this.toState;
			m0_2 eventNameState = this.eventNameState;
			m0_2 judgesAgreedState = this.judgesAgreedState;
			m0_2 supervisorAgreedState = this.supervisorAgreedState;
			m0_2 participantNameState = this.participantNameState;
			m0_2 secondNameState = this.secondNameState;
			if (isCompetition) {
				composer.Z(-1205533378);
				M.m_2 rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
				o.g_2 rowArrangement = new o.g_2(8);
				composer.Z(693286680);
				d0.B_2 rowPolicy = o.Q_2.a(rowArrangement, M.a_2.f, composer);
				composer.Z(-1323940314);
				int rowKey = composer.N;
				y0_2 rowLocals = composer.o();
				I.c_2 rowContent = Y.c_2.S(rowModifier);
				composer.c0();
				if (composer.M) composer.n(nodeFactory);
				else composer.n0();
				B.D_2.P(setPolicy, composer, rowPolicy);
				B.D_2.P(setLocals, composer, rowLocals);
				if (composer.M || !B1.i_2.a(composer.E(), rowKey)) B.n_2.m(rowKey, composer, rowKey, setKeyHash);
				B.n_2.n(0, rowContent, new O0_2(composer), composer, 2058660585);
				o.S_2 rowScope = o.S_2.a;
				// Picker kinds 1 and 2 pair with PrefixedLabelContent kinds 0 and 1, so the start
				// button reads "Von:" and the end button reads "Bis:".
				z.U_2.i(new ShowPickerAction(context, fromState, 1), o.S_2.b(rowScope), false, null, null, null, null, null, null,
						D1.a_2.v(composer, 1044269553, new PrefixedLabelContent(fromState, 0)), composer, 805306368);
				z.U_2.i(new ShowPickerAction(context, toState, 2), o.S_2.b(rowScope), false, null, null, null, null, null, null,
						D1.a_2.v(composer, -1321194840, new PrefixedLabelContent(toState, 1)), composer, 805306368);
				B.n_2.q(composer, false, true, false, false);
				String eventName = (String) eventNameState.getValue();
				M.m_2 eventNameModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
				composer.Z(-1205532150);
				// A new callback is made only when composer.E() returns the marker B.m_2.a, and it
				// is then handed to l0. Otherwise the returned object is reused, and every text
				// field and checkbox below follows this pattern.
				Object eventNameChange = composer.E();
				if (eventNameChange == empty) {
					eventNameChange = new d0.S_2(eventNameState, 2);
					composer.l0(eventNameChange);
				}
				A1.c_2 onEventNameChange = (A1.c_2) eventNameChange;
				composer.u(false);
				J0_2.a(eventName, onEventNameChange, eventNameModifier, false, false, null, FormSingletons.eventNameLabel, null, null, null, null, null, null, false, null,
						null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
				M.c_2 rowAlignment = M.a_2.g;
				composer.Z(693286680);
				d0.B_2 checkRowPolicy = o.Q_2.a(o.j_2.a, rowAlignment, composer);
				composer.Z(-1323940314);
				int checkRowKey = composer.N;
				y0_2 checkRowLocals = composer.o();
				I.c_2 checkRowContent = Y.c_2.S(modifier);
				composer.c0();
				if (composer.M) composer.n(nodeFactory);
				else composer.n0();
				B.D_2.P(setPolicy, composer, checkRowPolicy);
				B.D_2.P(setLocals, composer, checkRowLocals);
				if (composer.M || !B1.i_2.a(composer.E(), checkRowKey)) B.n_2.m(checkRowKey, composer, checkRowKey, setKeyHash);
				B.n_2.n(0, checkRowContent, new O0_2(composer), composer, 2058660585);
				// Unboxing throws NullPointerException if the state holds null, so both checkbox
				// states must hold a Boolean.
				boolean judgeChecked = (Boolean) judgesAgreedState.getValue();
				composer.Z(-1939284517);
				Object judgeChange = composer.E();
				if (judgeChange == empty) {
					judgeChange = new d0.S_2(judgesAgreedState, 3);
					composer.l0(judgeChange);
				}
				A1.c_2 onJudgeChange = (A1.c_2) judgeChange;
				composer.u(false);
				z.E_2.a(judgeChecked, onJudgeChange, null, false, null, null, composer, 48);
				B.C_2 judgeLabelComposer;
				B.C_2 checkComposer = judgeLabelComposer = composer;
				x1_2.b("Kampfrichter", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
						judgeLabelComposer, 6, 0, 131070);
				// A width of 24 separates the judge checkbox group from the supervisor group.
				FormComposables.spacer(checkComposer, androidx.compose.foundation.layout.c_2.k(24));
				boolean supervisorChecked = (Boolean) supervisorAgreedState.getValue();
				checkComposer.Z(-1939284321);
				Object supervisorChange = checkComposer.E();
				if (supervisorChange == empty) {
					supervisorChange = new d0.S_2(supervisorAgreedState, 4);
					checkComposer.l0(supervisorChange);
				}
				A1.c_2 onSupervisorChange = (A1.c_2) supervisorChange;
				checkComposer.u(false);
				z.E_2.a(supervisorChecked, onSupervisorChange, null, false, null, null, checkComposer, 48);
				B.C_2 supervisorLabelComposer;
				composer = supervisorLabelComposer = checkComposer;
				x1_2.b("Betreuer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, supervisorLabelComposer,
						6, 0, 131070);
				B.n_2.q(composer, false, true, false, false);
				composer.u(false);
			} else {
				composer.Z(-1205531555);
				String participantName = (String) participantNameState.getValue();
				// The participant name field and the notes field share the same keyboard options
				// u.J_2(9, 11).
				u.J_2 participantKeyboard = new u.J_2(9, 11);
				M.m_2 participantModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
				composer.Z(-1205531401);
				Object participantChange = composer.E();
				if (participantChange == empty) {
					participantChange = new d0.S_2(participantNameState, 5);
					composer.l0(participantChange);
				}
				A1.c_2 onParticipantChange = (A1.c_2) participantChange;
				composer.u(false);
				J0_2.a(participantName, onParticipantChange, participantModifier, false, false, null, FormSingletons.participantNameLabel, null, null, null, null, null, null, false, null, participantKeyboard,
						null, false, 0, 0, null, null, null, composer, 1573296, 196608, 0, 8355768);
				String secondName = (String) secondNameState.getValue();
				M.m_2 secondNameModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
				composer.Z(-1205531048);
				Object secondNameChange = composer.E();
				if (secondNameChange == empty) {
					secondNameChange = new d0.S_2(secondNameState, 6);
					composer.l0(secondNameChange);
				}
				A1.c_2 onSecondNameChange = (A1.c_2) secondNameChange;
				composer.u(false);
				J0_2.a(secondName, onSecondNameChange, secondNameModifier, false, false, null, FormSingletons.secondNameLabel, null, null, null, null, null, null, false, null,
						null, null, false, 0, 0, null, null, null, composer, 1573296, 0, 0, 8388536);
				composer.u(false);
			}
			composer.Z(-1205530858);
			// This is the same test as isCompetition, so the notes field exists only for
			// competitions.
			boolean showNotes = category.equals("Wettkampf");
			boolean checkAmount = this.checkAmount;
			m0_2 notesState = this.notesState;
			if (showNotes) {
				String notes = (String) notesState.getValue();
				g1_2 signedState = this.signedState;
				boolean isSigned = (Boolean) signedState.getValue();
				g1_2 locationState = this.locationState;
				boolean notesEnabled;
				// Editable once signed, or when amounts are checked and the entry holds a positive value
				if (!isSigned) if (checkAmount) {
					app.data.Entry entry = (app.data.Entry) locationState.getValue();
					// A null entry counts as amount 0.0, so unsigned notes stay disabled until an
					// entry with a positive amount is present.
					if ((entry != null ? entry.amount : 0.0) > 0.0) notesEnabled = true;
					else notesEnabled = false;
				} else notesEnabled = false;
				else notesEnabled = true;
				u.J_2 notesKeyboard = new u.J_2(9, 11);
				M.m_2 notesModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
				composer.Z(-1205530657);
				Object notesChange = composer.E();
				if (notesChange == empty) {
					notesChange = new d0.S_2(notesState, 7);
					composer.l0(notesChange);
				}
				A1.c_2 onNotesChange = (A1.c_2) notesChange;
				composer.u(false);
				J0_2.a(notes, onNotesChange, notesModifier, notesEnabled, false, null, FormSingletons.notesLabel, null, null, null, null, null,
						D1.a_2.v(composer, -1688675655, new StateHintContent(1, signedState, locationState, checkAmount)), false, null, notesKeyboard, null, false, 0, 0, null,
						null, null, composer, 1573296, 196992, 0, 8351664);
			}
			composer.u(false);
			FormComposables.spacer(composer, androidx.compose.foundation.layout.c_2.e(modifier, 24));
			app.report.ReportViewModel navigator = this.navigator;
			int count = this.count;
			V0.ReportItem onDone = this.onDone;
			// Saving needs a ticked role and an event name in competitions, otherwise the first field filled in
			z.U_2.a(new SaveRecordAction(checkAmount, count, category, navigator, onDone, participantNameState, notesState, dateState, fromState, toState, eventNameState, judgesAgreedState, supervisorAgreedState, secondNameState),
					androidx.compose.foundation.layout.c_2.d(modifier, 1.0F),
					category.equals("Wettkampf")
					? (((Boolean) judgesAgreedState.getValue()).booleanValue() || ((Boolean) supervisorAgreedState.getValue()).booleanValue())
					  && ((String) eventNameState.getValue()).length() > 0 : ((String) participantNameState.getValue()).length() > 0,
					null, null, null, null, null, null, D1.a_2.v(composer, 67821488, new a0.r_2(1, checkAmount)), composer, 805306416, 504);
			composer.Z(-1347740483);
			// The reload button appears only when amounts are checked, and it receives the same
			// navigator, count and onDone as the save action.
			if (checkAmount) {
				ReloadAction reload = new ReloadAction(navigator, count, onDone);
				M.m_2 reloadModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
				o.L_2 buttonPadding = z.k_2.a;
				z.U_2.k(reload, reloadModifier, false, null, z.k_2.a(((z.L_2) composer.l(z.N_2.a)).b(), composer, 13), null, null, null, null,
						FormSingletons.reloadButtonContent, composer, 805306416, 492);
			}
			B.n_2.q(composer, false, false, true, false);
			composer.u(false);
		}
		return o1.j_2.a;
	}
}
