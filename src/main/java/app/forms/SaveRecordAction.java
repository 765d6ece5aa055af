package app.forms;

import B.m0_2;

import app.data.Entry;
import app.report.ReportViewModel;
import app.report.SyncEntryCoroutine;

import java.util.Calendar;

public final class SaveRecordAction extends B1.j_2 implements A1.a_2 {
    public final boolean $isEditing;
    public final int $eventReportId;
    public final String $eventType;
    public final ReportViewModel $viewModel;
    public final V0.G_2 $state;
    public final m0_2 $hoursBilled$delegate;
    public final m0_2 $kilometersDriven$delegate;
    public final m0_2 $eventDate$delegate;
    public final m0_2 $eventName$delegate;
    public final m0_2 $eventLocation$delegate;
    public final m0_2 $disciplineState$delegate;
    public final m0_2 $judgeCommitment$delegate;
    public final m0_2 $exportPdf$delegate;
    public final m0_2 $notes$delegate;

    public SaveRecordAction(boolean $isEditing, int $eventReportId, String $eventType, ReportViewModel $viewModel,
            V0.G_2 $state, m0_2 $hoursBilled$delegate, m0_2 $kilometersDriven$delegate, m0_2 $eventDate$delegate,
            m0_2 $eventName$delegate, m0_2 $eventLocation$delegate, m0_2 $disciplineState$delegate,
            m0_2 $judgeCommitment$delegate, m0_2 $exportPdf$delegate, m0_2 $notes$delegate) {
        super(0);
        this.$isEditing = $isEditing;
        this.$eventReportId = $eventReportId;
        this.$eventType = $eventType;
        this.$viewModel = $viewModel;
        this.$state = $state;
        this.$hoursBilled$delegate = $hoursBilled$delegate;
        this.$kilometersDriven$delegate = $kilometersDriven$delegate;
        this.$eventDate$delegate = $eventDate$delegate;
        this.$eventName$delegate = $eventName$delegate;
        this.$eventLocation$delegate = $eventLocation$delegate;
        this.$disciplineState$delegate = $disciplineState$delegate;
        this.$judgeCommitment$delegate = $judgeCommitment$delegate;
        this.$exportPdf$delegate = $exportPdf$delegate;
        this.$notes$delegate = $notes$delegate;
    }

    @Override
    public final Object u() {
        // Decimal commas are accepted as well as points.
        Double hours = J1.i_2.l0(J1.l_2.w0((String) $hoursBilled$delegate.getValue(), ",", "."));
        // A null parse result becomes 0.0. "1,5" is turned into "1.5" before parsing.
        double hoursValue = hours != null ? hours.doubleValue() : 0.0;
        Double kilometers = J1.i_2.l0(J1.l_2.w0((String) $kilometersDriven$delegate.getValue(), ",", "."));
        double kilometersValue = kilometers != null ? kilometers.doubleValue() : 0.0;
        // A new record gets id 0; editing keeps the existing report id.
        int id = this.$isEditing ? $eventReportId : 0;
        long date = ((Number) $eventDate$delegate.getValue()).longValue();
        String eventType = this.$eventType;
        // Only the type "Wettkampf" keeps name, location, discipline and kilometers. Every other
        // type stores empty strings and 0.0, while hours are kept for all types.
        String eventName = eventType.equals("Wettkampf") ? (String) $eventName$delegate.getValue() : "";
        String eventLocation = eventType.equals("Wettkampf") ? (String) $eventLocation$delegate.getValue() : "";
        String discipline = eventType.equals("Wettkampf") ? (String) $disciplineState$delegate.getValue() : "";
        boolean judgeCommitment = (Boolean) $judgeCommitment$delegate.getValue();
        boolean exportPdf = (Boolean) $exportPdf$delegate.getValue();
        double competitionKilometers = eventType.equals("Wettkampf") ? kilometersValue : 0.0;
        String notes = (String) $notes$delegate.getValue();
        Entry entry = new Entry(id, eventType, date, eventName, eventLocation, discipline, judgeCommitment, exportPdf,
                hoursValue, competitionKilometers, notes, 0, 0);
        ReportViewModel viewModel = this.$viewModel;
        long normalizedDate = ReportViewModel.normalizeDate(date);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(normalizedDate);
        // The month is zero-based (0..11), so month / 3 + 1 gives 1..4: August (7) gives 3 and
        // December (11) gives 4. Month and year come from the normalized date stored in the copy.
        int month = instance.get(Calendar.MONTH);
        int year = instance.get(Calendar.YEAR);
        // Quarter is derived from the zero-based month.
        Entry datedEntry = Entry.copyWithPeriod(entry, normalizedDate, month / 3 + 1, year);
        // The coroutine receives both the raw entry and the dated copy. $state.j() follows
        // directly, and this method waits for nothing.
        K1.z_2.o(androidx.lifecycle.J_2.h(viewModel), null, 0,
                new SyncEntryCoroutine(entry, viewModel, datedEntry, null), 3);
        $state.j();
        return o1.j_2.a;
    }
}
