package app.forms;

import app.compose.Composer;
import app.core.UnitResult;
import app.functions.BinaryFunction;
import app.lambdas.InitCallback;
import app.material.AppBars;
import app.material.Buttons;
import app.nav.NavLambda;
import app.nav.RouteController;
import app.support.LambdaBase;

/**
 * Variant 0 is the navigation icon slot. Any other variant builds the whole top app bar.
 */
public final class ProfileScreenLambda extends LambdaBase implements BinaryFunction {
    public final int variant;
    public final RouteController $navController;
    public final boolean $isEditing;

    public ProfileScreenLambda(boolean z, RouteController navController, int i) {
        super(2);
        this.variant = i;
        this.$isEditing = z;
        this.$navController = navController;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean z = this.$isEditing;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else if (z) {
                    Buttons.iconButton(new NavLambda(this.$navController, 7), null, false, null, null, ListLambdas.backButtonContent, composer, 196608);
                }
                return UnitResult.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Nests a variant-0 instance as the navigation icon. It carries the same
                    // editing flag and controller.
                    AppBars.topAppBar(InitCallback.create(composer2, 1227482281, new ProfileTitleLambda(z)), null, InitCallback.create(composer2, -1543722393, new ProfileScreenLambda(z, this.$navController, 0)), null, null, null, composer2, 390, 122);
                }
                return UnitResult.INSTANCE;
        }
    }
}
