package app.forms;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * ScreenContent variant 6 uses backButtonFallback, and variant 7 and above use settingsTitle.
 */
public abstract class MenuLambdas {
    public static final Function2 settingsTitle = ComposableLambdaKt.composableLambdaInstance(560614311, false, FormLabels.settingsTitle);
    public static final Function2 backButtonFallback = ComposableLambdaKt.composableLambdaInstance(-657106776, false, FormLabels.backButtonFallback);
}
