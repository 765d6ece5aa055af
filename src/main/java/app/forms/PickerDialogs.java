/*
 * Opens the platform date or time picker prefilled from a MutableState and hands that same state
 * to a listener, which writes the user's choice back. Variant 0 treats the state as epoch
 * milliseconds and uses DateChangeListener. Other variants treat it as an "HH:mm" string and use
 * TimeSetListener, passing 0 for variant 1 and 1 otherwise. invoke only shows the dialog; the
 * state changes later, through the listener.
 */
package app.forms;

import androidx.compose.runtime.MutableState;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PickerDialogs extends Lambda implements Function0 {
    public final int variant;
    public final Context $context;
    public final MutableState $value$delegate;

    public PickerDialogs(Context $context, MutableState $value$delegate, int variant) {
        super(0);
        this.variant = variant;
        this.$context = $context;
        this.$value$delegate = $value$delegate;
    }

    // Variant 0 picks a date, 1 the start time and any other the end time.
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    Calendar instance = Calendar.getInstance();
                    MutableState value = this.$value$delegate;
                    // A value that is not a Number throws ClassCastException here, before any
                    // dialog is shown.
                    instance.setTimeInMillis(((Number) value.getValue()).longValue());
                    DateChangeListener listener = new DateChangeListener(value);
                    // Calendar months are zero-based, as DatePickerDialog expects, so the month
                    // passes through unchanged.
                    int year = instance.get(Calendar.YEAR);
                    int month = instance.get(Calendar.MONTH);
                    int dayOfMonth = instance.get(Calendar.DAY_OF_MONTH);
                    Context context = this.$context;
                    new DatePickerDialog(context, listener, year, month, dayOfMonth).show();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableState value = this.$value$delegate;
                    // "09:30" splits into ["09", "30"], giving hour 9 and minute 30. A string
                    // without a colon makes parts.get(1) throw, and a part that is not digits
                    // makes parseInt throw NumberFormatException.
                    List parts = StringsKt.split((String) value.getValue(), new String[]{":"}, false, 0);
                    TimeSetListener listener = new TimeSetListener(value, 0);
                    int hour = Integer.parseInt((String) parts.get(0));
                    int minute = Integer.parseInt((String) parts.get(1));
                    Context context = this.$context;
                    // true requests the 24-hour view, which matches the two-digit hour that
                    // TimeSetListener writes.
                    new TimePickerDialog(context, listener, hour, minute, true).show();
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableState value = this.$value$delegate;
                    List parts = StringsKt.split((String) value.getValue(), new String[]{":"}, false, 0);
                    // Same as variant 1, except that the listener gets variant 1, so its null
                    // check names the end time.
                    TimeSetListener listener = new TimeSetListener(value, 1);
                    int hour = Integer.parseInt((String) parts.get(0));
                    int minute = Integer.parseInt((String) parts.get(1));
                    Context context = this.$context;
                    new TimePickerDialog(context, listener, hour, minute, true).show();
                    return Unit.INSTANCE;
                }
        }
    }
}
