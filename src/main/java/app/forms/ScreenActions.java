/*
 * TopAppBar actions lambda. Unless it is skipped, it emits one IconButton that shows the settings
 * icon and runs a NavLambda on the navigation controller when clicked.
 */
package app.forms;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.nav.NavLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Actions slot of the home top bar: the settings icon, which opens the settings screen.
 */
public final class ScreenActions extends Lambda implements Function3 {
    public final NavHostController $navController;
    public final int variant;

    public ScreenActions(NavHostController $navController, int variant) {
        super(3);
        this.$navController = $navController;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
        // When the masked change flags equal 16 and the composer is skipping, the existing button
        // stays and no new click handler is built.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon content is the shared ConfirmLambdas.settingsIcon, so each run of invoke
            // creates only the click handler anew, always over the same controller with kind 3.
            IconButtonKt.IconButton(new NavLambda($navController, 3), null, false, null, null, ConfirmLambdas.settingsIcon, composer,
                    196608, 30);
        }
        return Unit.INSTANCE;
    }
}
