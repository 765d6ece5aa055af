/*
 * Receives the hour and minute picked in a TimePickerDialog and stores them in a MutableState as a
 * zero-padded "HH:mm" string. PickerDialogs splits that string on the colon to prefill the next
 * dialog.
 */
package app.forms;

import androidx.compose.runtime.MutableState;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Changes only the name in the null-check message; both cases write the same string.
     */
    public final int variant;
    public final MutableState $time$delegate;

    public TimeSetListener(MutableState $time$delegate, int variant) {
        this.variant = variant;
        this.$time$delegate = $time$delegate;
    }

    // Variant 0 sets the start time, any other the end time.
    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        switch (variant) {
            case 0:
                {
                    MutableState time = this.$time$delegate;
                    Intrinsics.checkNotNullParameter(time, "$startTime$delegate");
                    // Hour 9 and minute 5 give "09:05". The padding keeps both fields at two
                    // digits, and the string parses back to the same numbers.
                    time.setValue(String.format("%02d:%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)}, 2)));
                    return;
                }
            default:
                {
                    MutableState time = this.$time$delegate;
                    Intrinsics.checkNotNullParameter(time, "$endTime$delegate");
                    time.setValue(String.format("%02d:%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)}, 2)));
                    return;
                }
        }
    }
}
