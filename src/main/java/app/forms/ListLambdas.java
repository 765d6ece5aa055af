/*
 * Groups a back button, seven field labels and five button bodies. The button holders are
 * Function3 because DialogButtons.invoke takes a RowScope, a composer and a changed mask; the rest
 * are Function2.
 */
package app.forms;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ListLambdas {
    public static final Function2 backButtonSecond = ComposableLambdaKt.composableLambdaInstance(1733235055, false, FormLabels.backButtonSecond);
    /**
     * The holders from fullNameLabel through bankNameLabel each wrap the FormLabels value of the
     * same name under a distinct key.
     */
    public static final Function2 fullNameLabel = ComposableLambdaKt.composableLambdaInstance(-1967419224, false, FormLabels.fullNameLabel);
    public static final Function2 streetLabel = ComposableLambdaKt.composableLambdaInstance(2005531025, false, FormLabels.streetLabel);
    public static final Function2 houseNumberLabel = ComposableLambdaKt.composableLambdaInstance(-1337604432, false, FormLabels.houseNumberLabel);
    public static final Function2 postalCodeLabel = ComposableLambdaKt.composableLambdaInstance(-385772593, false, FormLabels.postalCodeLabel);
    public static final Function2 cityLabel = ComposableLambdaKt.composableLambdaInstance(566059246, false, FormLabels.cityLabel);
    public static final Function2 ibanLabel = ComposableLambdaKt.composableLambdaInstance(1517891085, false, FormLabels.ibanLabel);
    public static final Function2 bankNameLabel = ComposableLambdaKt.composableLambdaInstance(-1825244372, false, FormLabels.bankNameLabel);
    /**
     * The wrapped DialogButtons instance decides the label; removeButton shows its icon too.
     */
    public static final Function3 saveProfileButton = ComposableLambdaKt.composableLambdaInstance(604404754, false, DialogButtons.SAVE_PROFILE);
    /**
     * Wraps variant 2, the only DialogButtons case that draws the filled Clear icon and a spacer
     * before its text "Entfernen".
     */
    public static final Function3 removeButton = ComposableLambdaKt.composableLambdaInstance(-868893151, false, DialogButtons.REMOVE);
    /**
     * Wraps variant 3, which renders "Löschen" and checks its scope under the TextButton name.
     */
    public static final Function3 deleteButton = ComposableLambdaKt.composableLambdaInstance(52435487, false, DialogButtons.DELETE);
    public static final Function3 cancelButton = ComposableLambdaKt.composableLambdaInstance(676662723, false, DialogButtons.CANCEL);
    /**
     * Wraps variant 5, whose scope check uses the Button name.
     */
    public static final Function3 applyButton = ComposableLambdaKt.composableLambdaInstance(-1130752970, false, DialogButtons.APPLY);
}
