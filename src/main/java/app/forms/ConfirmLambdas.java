/*
 * Holds three composable holders, two wrapping FormLabels values and one wrapping a DialogButtons
 * variant.
 */
package app.forms;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ConfirmLambdas {
    /**
     * ScreenContent variant 1 passes this to topAppBar as the title of its bar.
     */
    public static final Function2 swimBillingLabel = ComposableLambdaKt.composableLambdaInstance(-1421084753, false, FormLabels.swimBillingLabel);
    public static final Function2 settingsIcon = ComposableLambdaKt.composableLambdaInstance(429069249, false, FormLabels.settingsIcon);
    /**
     * quarterlyReportButton wraps QUARTERLY_REPORT (variant 1), so it renders the quarterly report label.
     */
    public static final Function3 quarterlyReportButton = ComposableLambdaKt.composableLambdaInstance(1822699606, false, DialogButtons.QUARTERLY_REPORT);
}
