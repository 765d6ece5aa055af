package app.forms;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class FormLambdas {
    public static final Function2 formLabel = ComposableLambdaKt.composableLambdaInstance(-177558835, false, FormLabels.statusSentencesLabel);
    public static final Function2 formHint = ComposableLambdaKt.composableLambdaInstance(-720491890, false, FormLabels.backButtonThird);
    public static final Function2 formField = ComposableLambdaKt.composableLambdaInstance(-1391552186, false, FormLabels.trainerStatusLabel);
    public static final Function2 formError = ComposableLambdaKt.composableLambdaInstance(1420969830, false, FormLabels.dropDownIcon);
    /**
     * formButton wraps SAVE_SETTINGS (variant 7). ScreenContent variants 2 and 3 use formHint and
     * formLabel.
     */
    public static final Function3 formButton = ComposableLambdaKt.composableLambdaInstance(2042840310, false, DialogButtons.SAVE_SETTINGS);
}
