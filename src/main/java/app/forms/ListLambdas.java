package app.forms;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class ListLambdas {
    public static final Function2 listHeader = ComposableLambdaKt.composableLambdaInstance(1733235055, false, FormLabels.backButtonSecond);
    public static final Function2 listFooter = ComposableLambdaKt.composableLambdaInstance(-1967419224, false, FormLabels.fullNameLabel);
    public static final Function2 listItem = ComposableLambdaKt.composableLambdaInstance(2005531025, false, FormLabels.streetLabel);
    public static final Function2 listDivider = ComposableLambdaKt.composableLambdaInstance(-1337604432, false, FormLabels.houseNumberLabel);
    public static final Function2 listEmpty = ComposableLambdaKt.composableLambdaInstance(-385772593, false, FormLabels.postalCodeLabel);
    public static final Function2 listTitle = ComposableLambdaKt.composableLambdaInstance(566059246, false, FormLabels.cityLabel);
    public static final Function2 listSubtitle = ComposableLambdaKt.composableLambdaInstance(1517891085, false, FormLabels.ibanLabel);
    public static final Function2 listAction = ComposableLambdaKt.composableLambdaInstance(-1825244372, false, FormLabels.bankNameLabel);
    /**
     * The wrapped instance decides the label. listIcon shows save profile, listBadge the remove
     * button with its icon, listTrailing delete, listSelected cancel and listExpanded apply.
     */
    public static final Function3 listIcon = ComposableLambdaKt.composableLambdaInstance(604404754, false, DialogButtons.SAVE_PROFILE);
    public static final Function3 listBadge = ComposableLambdaKt.composableLambdaInstance(-868893151, false, DialogButtons.REMOVE);
    public static final Function3 listTrailing = ComposableLambdaKt.composableLambdaInstance(52435487, false, DialogButtons.DELETE);
    public static final Function3 listSelected = ComposableLambdaKt.composableLambdaInstance(676662723, false, DialogButtons.CANCEL);
    public static final Function3 listExpanded = ComposableLambdaKt.composableLambdaInstance(-1130752970, false, DialogButtons.APPLY);
}
