/*
 * Holds two shared single-argument callbacks, chosen by variant. popUpToSetup configures a
 * NavOptionsBuilder to pop the back stack up to and including profile_setup; routeIdentity only
 * null-checks its String argument and returns Unit.
 */
package app.forms;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ProfileNavigation extends Lambda implements Function1 {
    /**
     * Used by ProfileSaveAction as the navOptions when setup finishes.
     */
    public static final ProfileNavigation popUpToSetup = new ProfileNavigation(1, 0);
    public static final ProfileNavigation routeIdentity = new ProfileNavigation(1, 1);
    public final int variant;

    public ProfileNavigation(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                NavOptionsBuilder options = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(options, "$this$navigate");
                // The route is a non-blank literal, so this check never throws as written.
                if (StringsKt.isBlank("profile_setup")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                options.popUpTo("profile_setup", (PopUpToBuilder popUpTo) -> {
                    // Inclusive also removes profile_setup itself, so pressing back from home
                    // cannot return to setup; saveState false keeps no saved state for the popped
                    // entries.
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((String) arg, "it");
                return Unit.INSTANCE;
        }
    }
}
