package app.forms;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ConfirmLambdas {
    public static final Function2 confirmIcon = ComposableLambdaKt.composableLambdaInstance(-1421084753, false, FormLabels.swimBillingLabel);
    public static final Function2 confirmText = ComposableLambdaKt.composableLambdaInstance(429069249, false, FormLabels.settingsLabel);
    /**
     * confirmButton wraps QUARTERLY_REPORT (variant 1), so it renders the quarterly report label.
     */
    public static final Function3 confirmButton = ComposableLambdaKt.composableLambdaInstance(1822699606, false, DialogButtons.QUARTERLY_REPORT);
}
