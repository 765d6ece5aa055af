package app.forms;

import B.m0_2;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Arrays;

public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final int variant;
    public final m0_2 $time$delegate;

    public TimeSetListener(m0_2 $time$delegate, int variant) {
        this.variant = variant;
        this.$time$delegate = $time$delegate;
    }

    // Variant 0 sets the start time, any other the end time.
    @Override
    public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
        switch (variant) {
            case 0:
                {
                    m0_2 time = this.$time$delegate;
                    B1.i_2.f("$startTime$delegate", time);
                    // This yields zero-padded "HH:mm", so 8 and 5 give "08:05". PickerDialogs
                    // splits this text on ':' and parses both parts, so the format must keep that
                    // shape.
                    time.setValue(String.format("%02d:%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)}, 2)));
                    return;
                }
            default:
                {
                    m0_2 time = this.$time$delegate;
                    B1.i_2.f("$endTime$delegate", time);
                    time.setValue(String.format("%02d:%02d",
                            Arrays.copyOf(new Object[]{Integer.valueOf(hourOfDay), Integer.valueOf(minute)}, 2)));
                    return;
                }
        }
    }
}
