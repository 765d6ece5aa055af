package app.forms;

/**
 * These holders are built once during static initialization. Only deleteEntryLambda wraps a
 * DialogButtons instance (variant 0); the others wrap FormLabels values.
 */
public abstract class ButtonLambdas {
    public static final I.c_2 cancelLambda = D1.a_2.w(-723586280, FormLabels.lines, false);
    public static final I.c_2 deleteLambda = D1.a_2.w(-1975881547, FormLabels.footer, false);
    public static final I.c_2 quarterlyReportLambda = D1.a_2.w(235259262, FormLabels.bodyShort, false);
    public static final I.c_2 removeItemLambda = D1.a_2.w(-141457867, FormLabels.authenticationErrorTitle, false);
    public static final I.c_2 saveLambda = D1.a_2.w(1691209132, FormLabels.syncSuccessTitle, false);
    public static final I.c_2 deleteEntryLambda = D1.a_2.w(1639952528, DialogButtons.DELETE_ENTRY, false);
}
