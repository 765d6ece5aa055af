/*
 * Builds an Entry from the form's state holders when invoked. It passes the Entry to
 * ReportViewModel.syncEntry together with a copy stamped with the normalized day, quarter and
 * year, then leaves the screen by popping the back stack. Number fields are parsed leniently, and
 * the category decides which competition-only fields are kept.
 */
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
    public final int $entryId;
    /**
     * Compared case-sensitively with "Wettkampf". A null category throws NullPointerException at
     * the first comparison.
     */
    public final String $category;
    public final ReportViewModel $viewModel;
    public final NavHostController $navController;
    public final MutableState $hours$delegate;
    public final MutableState $kilometers$delegate;
    public final MutableState $date$delegate;
    public final MutableState $startTime$delegate;
    public final MutableState $endTime$delegate;
    public final MutableState $competitionName$delegate;
    public final MutableState $isKampfrichter$delegate;
    public final MutableState $isBetreuer$delegate;
    public final MutableState $locationOrRoute$delegate;

    public SaveRecordAction(boolean $isEditing, int $entryId, String $category, ReportViewModel $viewModel,
            NavHostController $navController, MutableState $hours$delegate, MutableState $kilometers$delegate, MutableState $date$delegate,
            MutableState $startTime$delegate, MutableState $endTime$delegate, MutableState $competitionName$delegate,
            MutableState $isKampfrichter$delegate, MutableState $isBetreuer$delegate, MutableState $locationOrRoute$delegate) {
        super(0);
        this.$isEditing = $isEditing;
        this.$entryId = $entryId;
        this.$category = $category;
        this.$viewModel = $viewModel;
        this.$navController = $navController;
        this.$hours$delegate = $hours$delegate;
        this.$kilometers$delegate = $kilometers$delegate;
        this.$date$delegate = $date$delegate;
        this.$startTime$delegate = $startTime$delegate;
        this.$endTime$delegate = $endTime$delegate;
        this.$competitionName$delegate = $competitionName$delegate;
        this.$isKampfrichter$delegate = $isKampfrichter$delegate;
        this.$isBetreuer$delegate = $isBetreuer$delegate;
        this.$locationOrRoute$delegate = $locationOrRoute$delegate;
    }

    @Override
    public final Object invoke() {
        // Decimal commas are accepted as well as points.
        Double hours = StringsKt.toDoubleOrNull(StringsKt.replace((String) $hours$delegate.getValue(), ",", ".", false));
        // "7,5" becomes "7.5" and parses to 7.5. An empty or non-numeric string gives null and
        // therefore 0.0, so bad input is saved as zero rather than failing.
        double hoursValue = hours != null ? hours.doubleValue() : 0.0;
        Double kilometers = StringsKt.toDoubleOrNull(StringsKt.replace((String) $kilometers$delegate.getValue(), ",", ".", false));
        double kilometersValue = kilometers != null ? kilometers.doubleValue() : 0.0;
        // A new record gets id 0; editing keeps the existing entry id.
        int id = this.$isEditing ? $entryId : 0;
        // A value that is not a Number throws ClassCastException. The value is epoch milliseconds,
        // as DateChangeListener writes it.
        long date = ((Number) $date$delegate.getValue()).longValue();
        String category = this.$category;
        // Only the type "Wettkampf" keeps start and end time, competition name and kilometers. Every other
        // type stores empty strings and 0.0, while hours are kept for all types.
        String startTime = category.equals("Wettkampf") ? (String) $startTime$delegate.getValue() : "";
        String endTime = category.equals("Wettkampf") ? (String) $endTime$delegate.getValue() : "";
        String competitionName = category.equals("Wettkampf") ? (String) $competitionName$delegate.getValue() : "";
        // Unboxing a null Boolean from either flag state throws NullPointerException.
        boolean isKampfrichter = (Boolean) $isKampfrichter$delegate.getValue();
        boolean isBetreuer = (Boolean) $isBetreuer$delegate.getValue();
        // Kilometers are parsed for every category, but only "Wettkampf" keeps the parsed value.
        double competitionKilometers = category.equals("Wettkampf") ? kilometersValue : 0.0;
        String locationOrRoute = (String) $locationOrRoute$delegate.getValue();
        // This Entry keeps the raw picked date; only the copy below carries the value from
        // startOfDay.
        Entry entry = new Entry(id, category, date, startTime, endTime, competitionName, isKampfrichter, isBetreuer,
                hoursValue, competitionKilometers, locationOrRoute, 0, 0);
        ReportViewModel viewModel = this.$viewModel;
        // Month and year are read from the normalized value, so they match the day that startOfDay
        // returns.
        long normalizedDate = viewModel.startOfDay(date);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(normalizedDate);
        // Months are zero-based: May is 4, so the quarter below is 4 / 3 + 1 = 2, and December,
        // 11, gives 4.
        int month = instance.get(Calendar.MONTH);
        int year = instance.get(Calendar.YEAR);
        // Quarter is derived from the zero-based month.
        Entry datedEntry = Entry.copyWithPeriod(entry, normalizedDate, month / 3 + 1, year);
        // syncEntry receives both the raw entry and the dated copy. $navController.popBackStack() follows
        // directly, and this method waits for nothing.
        viewModel.syncEntry(entry, datedEntry);
        $navController.popBackStack();
        return Unit.INSTANCE;
    }
}
