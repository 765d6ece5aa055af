package app.nav;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation action of a top bar's back icon. The variant only tells the call sites apart; every
 * one goes back.
 */
public final class NavLambda extends Lambda<Unit> implements Function0<Unit> {
    public final NavHostController $navController;
    public final int variant;

    public NavLambda(NavHostController navController, int variant) {
        super(0);
        this.$navController = navController;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        this.$navController.popBackStack();
        return Unit.INSTANCE;
    }
}
