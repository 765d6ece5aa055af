/*
 * Supplies the profile screen's top bar as composable lambdas selected by variant. The default
 * variant draws AppBars.topAppBar with a ProfileTitleLambda title and a nested variant 0 of this
 * class in another slot. Variant 0 shows a back IconButton only while editing, so first-time setup
 * has no back button.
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
import kotlin.jvm.internal.Lambda;

public final class ProfileScreenLambda extends Lambda implements Function2 {
    public final int variant;
    public final NavHostController $navController;
    public final boolean $isEditing;

    public ProfileScreenLambda(boolean isEditing, NavHostController navController, int variant) {
        super(2);
        this.variant = variant;
        this.$isEditing = isEditing;
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        boolean isEditing = this.$isEditing;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // A masked value of 2 under 11 means no input changed, so a skipping composer
                // keeps the earlier output.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (isEditing) {
                    IconButtonKt.IconButton(new NavLambda(this.$navController, 7), null, false, null, null, ListLambdas.backButtonSecond, composer, 196608, 30);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The composableLambda keys must stay fixed and distinct so each slot is
                    // matched to the same lambda across recompositions; isEditing is captured into
                    // both, so the title and the back button agree.
                    AppBars.topAppBar((Function2) ComposableLambdaKt.composableLambda(composer2, 1227482281, true, new ProfileTitleLambda(isEditing)), null, (Function2) ComposableLambdaKt.composableLambda(composer2, -1543722393, true, new ProfileScreenLambda(isEditing, this.$navController, 0)), null, null, null, null, composer2, 390, 122);
                }
                return Unit.INSTANCE;
        }
    }
}
