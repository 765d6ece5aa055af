/*
 * Builds top-app-bar pieces for several screens from one NavHostController. Even variants emit an
 * IconButton whose click handler is a NavLambda and whose content is a shared label holder. Odd
 * variants emit AppBars.topAppBar with a title holder and a nested block built through the current
 * composer. Variants 3 and 5 and every value not matched by a case nest the even ScreenContent
 * just below them, and ValidationContent variant 0 also nests variant 0.
 */
package app.forms;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import app.material.AppBars;
import app.nav.NavLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Every piece built from one instance shares $navController. Odd variants hand it on to the nested
 * instance they create.
 */
public final class ScreenContent extends Lambda implements Function2 {
    /**
     * Picks the switch case. Values other than 0 to 6, negatives included, all take default.
     */
    public final int variant;
    public final NavHostController $navController;

    public ScreenContent(NavHostController $navController, int variant) {
        // Arity 2 because invoke takes the composer and the changed mask.
        super(2);
        this.variant = variant;
        this.$navController = $navController;
    }

    // Even variants render a text button, odd variants a bar that uses the previous variant.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Variant 1 differs from the other odd ones. It nests ScreenActions($navController, 0) rather than
        // ScreenContent, and passes it in the fourth slot with 3078 and 118 instead of the third
        // slot with 390 and 122.
        switch (variant) {
            case 0:
                {
                    // An argument that is not a Composer throws ClassCastException before the skip
                    // test.
                    Composer composer = (Composer) composerArg;
                    // Skipped only when the masked bits equal 2 and composer.getSkipping() is true;
                    // otherwise the piece is emitted.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        // Skipping keeps the previously emitted button without building a new
                        // NavLambda.
                        composer.skipToGroupEnd();
                    } else {
                        // Each even variant pairs its own NavLambda number (2, 8, 9, 10) with its own
                        // label holder. Changing one changes which pair appears together.
                        IconButtonKt.IconButton(new NavLambda($navController, 2), null, false, null, null, ButtonLambdas.backButton, composer,
                                196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 1 titles its bar with ConfirmLambdas.swimBillingLabel.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // composableLambda receives the current composer, so the nested block is
                        // built during composition rather than held statically like the label
                        // holders.
                        AppBars.topAppBar(ConfirmLambdas.swimBillingLabel, null, null,
                                (Function3) ComposableLambdaKt.composableLambda(composer, -386222428, true, new ScreenActions($navController, 0)), null, null, null, composer, 3078,
                                118);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 2 pairs NavLambda 8 with FormLambdas.backButtonThird.
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonKt.IconButton(new NavLambda($navController, 8), null, false, null, null, FormLambdas.backButtonThird, composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 3 titles its bar with FormLambdas.statusSentencesLabel and nests variant 2,
            // so its button navigates through NavLambda 8.
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Variants 3, 5 and 7 each nest the even variant just below them, sharing
                        // the same $navController.
                        AppBars.topAppBar(FormLambdas.statusSentencesLabel, null,
                                (Function2) ComposableLambdaKt.composableLambda(composer, -2143545589, true, new ScreenContent($navController, 2)), null, null, null, null,
                                composer, 390, 122);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 4 pairs NavLambda 9 with SheetLambdas.backButtonFourth.
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonKt.IconButton(new NavLambda($navController, 9), null, false, null, null, SheetLambdas.backButtonFourth, composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 5 titles its bar with SheetLambdas.quarterlyReportLabel and nests variant 4,
            // so its button navigates through NavLambda 9.
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        AppBars.topAppBar(SheetLambdas.quarterlyReportLabel, null,
                                (Function2) ComposableLambdaKt.composableLambda(composer, 1049320323, true, new ScreenContent($navController, 4)), null, null, null, null,
                                composer, 390, 122);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 6 pairs NavLambda 10 with MenuLambdas.backButtonFallback.
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        IconButtonKt.IconButton(new NavLambda($navController, 10), null, false, null, null, MenuLambdas.backButtonFallback, composer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            // Variant 7 and every other unmatched value title the bar with
            // MenuLambdas.settingsTitle and nest variant 6. For example, new ScreenContent(nav,
            // 12) renders the same as variant 7.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        AppBars.topAppBar(MenuLambdas.settingsTitle, null,
                                (Function2) ComposableLambdaKt.composableLambda(composer, -129217179, true, new ScreenContent($navController, 6)), null, null, null, null,
                                composer, 390, 122);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
