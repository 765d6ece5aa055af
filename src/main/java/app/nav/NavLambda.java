package app.nav;

import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Navigation action chosen by variant: 3 to 6 are the home screen's settings icon, the two new-entry
 * buttons and the report button; every other variant (the top bars' back icons) goes back.
 */
public final class NavLambda extends Lambda<Unit> implements Function0<Unit> {
    public final NavHostController navController;
    public final int variant;

    public NavLambda(NavHostController navController, int variant) {
        super(0);
        this.navController = navController;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        switch (this.variant) {
            case 3:
                this.navController.navigate("settings");
                break;
            case 4:
                this.navController.navigate("entry/Trainer/-1");
                break;
            case 5:
                this.navController.navigate("entry/Wettkampf/-1");
                break;
            case 6:
                this.navController.navigate("report");
                break;
            default:
                this.navController.popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
