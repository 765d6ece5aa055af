/*
 * Writes the date chosen in a DatePickerDialog back into a MutableState as epoch milliseconds at
 * local midnight, and PickerDialogs variant 0 passes it the state it read the initial date from.
 */
package app.forms;

import androidx.compose.runtime.MutableState;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DateChangeListener implements DatePickerDialog.OnDateSetListener {
    public final MutableState $dateState;

    public DateChangeListener(MutableState $dateState) {
        this.$dateState = $dateState;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        MutableState dateState = this.$dateState;
        Intrinsics.checkNotNullParameter(dateState, "$date$delegate");
        Calendar instance = Calendar.getInstance();
        instance.set(year, month, dayOfMonth, 0, 0, 0);
        // Calendar.getInstance starts from the current time, so without this the stored value
        // would keep the current milliseconds instead of being exactly midnight.
        instance.set(Calendar.MILLISECOND, 0);
        dateState.setValue(instance.getTimeInMillis());
    }
}
