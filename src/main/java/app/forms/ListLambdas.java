package app.forms;

public abstract class ListLambdas {
    public static final I.c_2 listHeader = D1.a_2.w(1733235055, FormLabels.cancel, false);
    public static final I.c_2 listFooter = D1.a_2.w(-1967419224, FormLabels.save, false);
    public static final I.c_2 listItem = D1.a_2.w(2005531025, FormLabels.item, false);
    public static final I.c_2 listDivider = D1.a_2.w(-1337604432, FormLabels.sync, false);
    public static final I.c_2 listEmpty = D1.a_2.w(-385772593, FormLabels.authenticationError, false);
    public static final I.c_2 listTitle = D1.a_2.w(566059246, FormLabels.syncSuccess, false);
    public static final I.c_2 listSubtitle = D1.a_2.w(1517891085, FormLabels.syncError, false);
    public static final I.c_2 listAction = D1.a_2.w(-1825244372, FormLabels.syncErrorTitle, false);
    /**
     * The wrapped instance decides the label. listIcon shows save profile, listBadge the remove
     * button with its icon, listTrailing delete, listSelected cancel and listExpanded apply.
     */
    public static final I.c_2 listIcon = D1.a_2.w(604404754, DialogButtons.SAVE_PROFILE, false);
    public static final I.c_2 listBadge = D1.a_2.w(-868893151, DialogButtons.REMOVE, false);
    public static final I.c_2 listTrailing = D1.a_2.w(52435487, DialogButtons.DELETE, false);
    public static final I.c_2 listSelected = D1.a_2.w(676662723, DialogButtons.CANCEL, false);
    public static final I.c_2 listExpanded = D1.a_2.w(-1130752970, DialogButtons.APPLY, false);
}
