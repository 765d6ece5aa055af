/*
 * Turns the profile form into a saved UserProfile and then leaves the screen. When clicked, it
 * reads the eight text states and lays them over the stored profile, or over a default profile
 * when the state holds null, then passes the copy to the view model. The completed flag then picks
 * the route: false means first-time setup, which goes to home and removes profile_setup from the
 * back stack, and true means editing, which just pops back.
 */
package app.forms;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptionsBuilderKt;
import app.data.UserProfile;
import app.report.ReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Save handler for the profile form. Constructor order is the profile state first, then eight
 * field states.
 */
public final class ProfileSaveAction extends Lambda implements Function0 {
    public final ReportViewModel $viewModel;
    public final boolean $completed;
    public final NavHostController $navController;
    /**
     * Holds the stored profile or null; it is read only at click time, so a profile loaded after
     * the form appeared is still used as the base.
     */
    public final MutableState $profileState;
    public final MutableState $fullNameState;
    public final MutableState $streetNameState;
    public final MutableState $houseNumberState;
    public final MutableState $zipState;
    public final MutableState $cityNameState;
    public final MutableState $ibanState;
    public final MutableState $bankNameState;
    public final MutableState $signatureState;

    public ProfileSaveAction(MutableState profileState, MutableState fullNameState, MutableState streetNameState, MutableState houseNumberState, MutableState zipState, MutableState cityNameState, MutableState ibanState, MutableState bankNameState, MutableState signatureState, NavHostController navController, ReportViewModel viewModel, boolean completed) {
        super(0);
        this.$viewModel = viewModel;
        this.$completed = completed;
        this.$navController = navController;
        this.$profileState = profileState;
        this.$fullNameState = fullNameState;
        this.$streetNameState = streetNameState;
        this.$houseNumberState = houseNumberState;
        this.$zipState = zipState;
        this.$cityNameState = cityNameState;
        this.$ibanState = ibanState;
        this.$bankNameState = bankNameState;
        this.$signatureState = signatureState;
    }

    @Override
    public Object invoke() {
        UserProfile profileCopy;
        UserProfile profile = (UserProfile) this.$profileState.getValue();
        // With no stored profile yet, the edited fields are copied onto a default profile.
        if (profile == null) {
            profile = new UserProfile(1, "", "", "", "", "", "", "", null, 1.0d, 1.0d, 2.0d, 0.2d, "kein Trainerschein", 0L);
        }
        // The copy replaces the eight text fields from the form state and keeps the remaining
        // fields of the base profile.
        profileCopy = UserProfile.copy$default(profile, (String) this.$fullNameState.getValue(), (String) this.$streetNameState.getValue(), (String) this.$houseNumberState.getValue(), (String) this.$zipState.getValue(), (String) this.$cityNameState.getValue(), (String) this.$ibanState.getValue(), (String) this.$bankNameState.getValue(), (String) this.$signatureState.getValue(), 0.0d, 0.0d, 0.0d, 0.0d, null, 0L, 32257);
        // Saving comes before navigation, so the view model has the new profile before this screen
        // leaves the back stack.
        this.$viewModel.saveProfile(profileCopy);
        if (!this.$completed) {
            // Going home through popUpToSetup removes the setup screen, so pressing back on home
            // does not reopen setup.
            this.$navController.navigate("home", NavOptionsBuilderKt.navOptions(ProfileNavigation.popUpToSetup));
        } else {
            // Returns to the screen that opened the editor; the Boolean result of popBackStack is
            // ignored.
            this.$navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
