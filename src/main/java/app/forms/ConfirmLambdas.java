package app.forms;

public abstract class ConfirmLambdas {
    public static final I.c_2 confirmIcon = D1.a_2.w(-1421084753, FormLabels.subtitle, false);
    public static final I.c_2 confirmText = D1.a_2.w(429069249, FormLabels.bodyTimes, false);
    /**
     * confirmButton wraps QUARTERLY_REPORT (variant 1), so it renders the quarterly report label.
     */
    public static final I.c_2 confirmButton = D1.a_2.w(1822699606, DialogButtons.QUARTERLY_REPORT, false);
}
