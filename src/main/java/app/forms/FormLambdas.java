package app.forms;

public abstract class FormLambdas {
    public static final I.c_2 formLabel = D1.a_2.w(-177558835, FormLabels.title, false);
    public static final I.c_2 formHint = D1.a_2.w(-720491890, FormLabels.types, false);
    public static final I.c_2 formField = D1.a_2.w(-1391552186, FormLabels.typeHints, false);
    public static final I.c_2 formError = D1.a_2.w(1420969830, FormLabels.buttons, false);
    /**
     * formButton wraps SAVE_SETTINGS (variant 7). ScreenContent variants 2 and 3 use formHint and
     * formLabel.
     */
    public static final I.c_2 formButton = D1.a_2.w(2042840310, DialogButtons.SAVE_SETTINGS, false);
}
