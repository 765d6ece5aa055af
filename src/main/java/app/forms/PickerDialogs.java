package app.forms;

import B.m0_2;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.List;

public final class PickerDialogs extends B1.j_2 implements A1.a_2 {
    public final int variant;
    public final Context $context;
    public final m0_2 $value$delegate;

    public PickerDialogs(Context $context, m0_2 $value$delegate, int variant) {
        super(0);
        this.variant = variant;
        this.$context = $context;
        this.$value$delegate = $value$delegate;
    }

    // Variant 0 picks a date, 1 the start time and any other the end time.
    @Override
    public final Object u() {
        switch (variant) {
            case 0:
                {
                    // The dialog opens on the stored day, using Calendar's zero-based month as
                    // DatePickerDialog expects. DateChangeListener writes the choice back to the
                    // same state.
                    Calendar instance = Calendar.getInstance();
                    m0_2 value = this.$value$delegate;
                    instance.setTimeInMillis(((Number) value.getValue()).longValue());
                    DateChangeListener listener = new DateChangeListener(value);
                    int year = instance.get(Calendar.YEAR);
                    int month = instance.get(Calendar.MONTH);
                    int dayOfMonth = instance.get(Calendar.DAY_OF_MONTH);
                    Context context = this.$context;
                    new DatePickerDialog(context, listener, year, month, dayOfMonth).show();
                    return o1.j_2.a;
                }
            case 1:
                {
                    m0_2 value = this.$value$delegate;
                    // The stored text must hold hour and minute separated by ':', so "08:30" opens
                    // at 8 and 30. Other text fails in parseInt or at parts.get(1).
                    List parts = J1.l_2.y0((String) value.getValue(), new String[]{":"});
                    // Listener variant 0 writes the start time; the default case passes 1 for the
                    // end time.
                    TimeSetListener listener = new TimeSetListener(value, 0);
                    int hour = Integer.parseInt((String) parts.get(0));
                    int minute = Integer.parseInt((String) parts.get(1));
                    Context context = this.$context;
                    // true selects the 24-hour view, matching hours 0..23 held in the text.
                    new TimePickerDialog(context, listener, hour, minute, true).show();
                    return o1.j_2.a;
                }
            default:
                {
                    m0_2 value = this.$value$delegate;
                    List parts = J1.l_2.y0((String) value.getValue(), new String[]{":"});
                    TimeSetListener listener = new TimeSetListener(value, 1);
                    int hour = Integer.parseInt((String) parts.get(0));
                    int minute = Integer.parseInt((String) parts.get(1));
                    Context context = this.$context;
                    new TimePickerDialog(context, listener, hour, minute, true).show();
                    return o1.j_2.a;
                }
        }
    }
}
