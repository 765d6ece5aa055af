package app.forms;

import app.core.UnitResult;
import app.functions.UnaryFunction;
import app.nav.NavigateOptions;
import app.support.LambdaBase;
import app.support.ParamChecks;
import app.text.StringChecks;

/**
 * Navigation callbacks selected by variant. popUpToSetup configures navigation options, and
 * routeIdentity only checks its argument.
 */
public final class ProfileNavigation extends LambdaBase implements UnaryFunction {
    public static final ProfileNavigation popUpToSetup = new ProfileNavigation(1, 0);
    public static final ProfileNavigation routeIdentity = new ProfileNavigation(1, 1);
    public final int variant;

    public ProfileNavigation(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                NavigateOptions options = (NavigateOptions) obj;
                ParamChecks.checkParameter("$this$navigate", options);
                if (StringChecks.isBlank("profile_setup")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                // Pops back to profile_setup, including that entry itself, without saving its
                // state. Back then cannot return to setup.
                options.popUpToRoute = "profile_setup";
                options.popUpToId = -1;
                options.inclusive = true;
                options.saveState = false;
                return UnitResult.INSTANCE;
            default:
                // Accepts a route string and does nothing beyond the null check.
                ParamChecks.checkParameter("it", (String) obj);
                return UnitResult.INSTANCE;
        }
    }
}
