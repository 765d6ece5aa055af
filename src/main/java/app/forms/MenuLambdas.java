package app.forms;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * ScreenContent variant 6 uses menuText, and variant 7 and above use menuIcon.
 */
public abstract class MenuLambdas {
    public static final Function2 menuIcon = ComposableLambdaKt.composableLambdaInstance(560614311, false, FormLabels.settingsButtonIcon);
    public static final Function2 menuText = ComposableLambdaKt.composableLambdaInstance(-657106776, false, FormLabels.backButtonFallback);
}
