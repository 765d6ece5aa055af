/*
 * Holds four FormLabels holders and the PDF button body, each a composableLambdaInstance with its
 * own key.
 */
package app.forms;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class SheetLambdas {
    /**
     * Title of the top app bar in ScreenContent variant 5.
     */
    public static final Function2 quarterlyReportLabel = ComposableLambdaKt.composableLambdaInstance(-1521038651, false, FormLabels.quarterlyReportLabel);
    /**
     * Content of the IconButton that ScreenContent variant 4 pairs with NavLambda number 9.
     */
    public static final Function2 backButtonFourth = ComposableLambdaKt.composableLambdaInstance(814383174, false, FormLabels.backButtonFourth);
    public static final Function2 previousYearIcon = ComposableLambdaKt.composableLambdaInstance(-1366676739, false, FormLabels.previousYearIcon);
    public static final Function2 nextYearIcon = ComposableLambdaKt.composableLambdaInstance(2092253030, false, FormLabels.nextYearIcon);
    /**
     * createPdfButton wraps CREATE_PDF, whose variant 8 reaches the default case of DialogButtons.invoke.
     */
    public static final Function3 createPdfButton = ComposableLambdaKt.composableLambdaInstance(-2126483282, false, DialogButtons.CREATE_PDF);
}
