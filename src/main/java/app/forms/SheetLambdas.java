package app.forms;

public abstract class SheetLambdas {
    public static final I.c_2 sheetHeader = D1.a_2.w(-1521038651, FormLabels.caption, false);
    public static final I.c_2 sheetBody = D1.a_2.w(814383174, FormLabels.reset, false);
    public static final I.c_2 sheetFooter = D1.a_2.w(-1366676739, FormLabels.supportingText, false);
    public static final I.c_2 sheetHandle = D1.a_2.w(2092253030, FormLabels.trailingIcon, false);
    /**
     * sheetButton wraps CREATE_PDF, whose variant 8 reaches the default case of DialogButtons.M.
     */
    public static final I.c_2 sheetButton = D1.a_2.w(-2126483282, DialogButtons.CREATE_PDF, false);
}
