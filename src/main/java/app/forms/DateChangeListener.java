package app.forms;

import B.m0_2;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DateChangeListener implements DatePickerDialog.OnDateSetListener {
    public final m0_2 $dateState;

    public DateChangeListener(m0_2 $dateState) {
        this.$dateState = $dateState;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        m0_2 dateState = this.$dateState;
        B1.i_2.f("$date$delegate", dateState);
        Calendar instance = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so month passes straight through. The
        // time is set to midnight in the default time zone.
        instance.set(year, month, dayOfMonth, 0, 0, 0);
        // set() does not clear milliseconds, which would otherwise keep the current sub-second
        // value.
        instance.set(Calendar.MILLISECOND, 0);
        dateState.setValue(instance.getTimeInMillis());
    }
}
