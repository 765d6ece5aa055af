package app.forms;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import app.data.Entry;
import app.report.ReportViewModel;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class SaveRecordAction extends Lambda implements Function0 {
    public final boolean $isEditing;
    public final int $eventReportId;
    public final String $eventType;
    public final ReportViewModel $viewModel;
    public final NavHostController $state;
    public final MutableState $hoursBilled$delegate;
    public final MutableState $kilometersDriven$delegate;
    public final MutableState $eventDate$delegate;
    public final MutableState $eventName$delegate;
    public final MutableState $eventLocation$delegate;
    public final MutableState $disciplineState$delegate;
    public final MutableState $judgeCommitment$delegate;
    public final MutableState $exportPdf$delegate;
    public final MutableState $notes$delegate;

    public SaveRecordAction(boolean $isEditing, int $eventReportId, String $eventType, ReportViewModel $viewModel,
            NavHostController $state, MutableState $hoursBilled$delegate, MutableState $kilometersDriven$delegate, MutableState $eventDate$delegate,
            MutableState $eventName$delegate, MutableState $eventLocation$delegate, MutableState $disciplineState$delegate,
            MutableState $judgeCommitment$delegate, MutableState $exportPdf$delegate, MutableState $notes$delegate) {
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
    public final Object invoke() {
        // Decimal commas are accepted as well as points.
        Double hours = StringsKt.toDoubleOrNull(StringsKt.replace((String) $hoursBilled$delegate.getValue(), ",", ".", false));
        // A null parse result becomes 0.0. "1,5" is turned into "1.5" before parsing.
        double hoursValue = hours != null ? hours.doubleValue() : 0.0;
        Double kilometers = StringsKt.toDoubleOrNull(StringsKt.replace((String) $kilometersDriven$delegate.getValue(), ",", ".", false));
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
        long normalizedDate = viewModel.startOfDay(date);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(normalizedDate);
        // The month is zero-based (0..11), so month / 3 + 1 gives 1..4: August (7) gives 3 and
        // December (11) gives 4. Month and year come from the normalized date stored in the copy.
        int month = instance.get(Calendar.MONTH);
        int year = instance.get(Calendar.YEAR);
        // Quarter is derived from the zero-based month.
        Entry datedEntry = Entry.copyWithPeriod(entry, normalizedDate, month / 3 + 1, year);
        // syncEntry receives both the raw entry and the dated copy. $state.popBackStack() follows
        // directly, and this method waits for nothing.
        viewModel.syncEntry(entry, datedEntry);
        $state.popBackStack();
        return Unit.INSTANCE;
    }
}
