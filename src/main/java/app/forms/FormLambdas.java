/*
 * Holds four composable holders wrapping FormLabels values and one wrapping the save-settings
 * DialogButtons variant, each under its own key.
 */
package app.forms;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class FormLambdas {
    public static final Function2 statusSentencesLabel = ComposableLambdaKt.composableLambdaInstance(-177558835, false, FormLabels.statusSentencesLabel);
    /**
     * Content of the IconButton that ScreenContent variant 2 pairs with NavLambda number 8.
     */
    public static final Function2 backButtonThird = ComposableLambdaKt.composableLambdaInstance(-720491890, false, FormLabels.backButtonThird);
    public static final Function2 trainerStatusLabel = ComposableLambdaKt.composableLambdaInstance(-1391552186, false, FormLabels.trainerStatusLabel);
    public static final Function2 dropDownIcon = ComposableLambdaKt.composableLambdaInstance(1420969830, false, FormLabels.dropDownIcon);
    /**
     * saveSettingsButton wraps SAVE_SETTINGS (variant 7). ScreenContent variants 2 and 3 use
     * backButtonThird and statusSentencesLabel.
     */
    public static final Function3 saveSettingsButton = ComposableLambdaKt.composableLambdaInstance(2042840310, false, DialogButtons.SAVE_SETTINGS);
}
