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
 * field states. ProfileFormContent passes its signature state into the licenseState slot.
 */
public final class ProfileSaveAction extends Lambda implements Function0 {
    public final ReportViewModel $viewModel;
    public final boolean $completed;
    public final NavHostController $navController;
    public final MutableState $profileState;
    public final MutableState $firstNameState;
    public final MutableState $lastNameState;
    public final MutableState $streetState;
    public final MutableState $cityState;
    public final MutableState $postalCodeState;
    public final MutableState $phoneState;
    public final MutableState $emailState;
    public final MutableState $licenseState;

    public ProfileSaveAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, NavHostController navController, ReportViewModel reportViewModel, boolean z) {
        super(0);
        this.$viewModel = reportViewModel;
        this.$completed = z;
        this.$navController = navController;
        this.$profileState = mutableState;
        this.$firstNameState = mutableState2;
        this.$lastNameState = mutableState3;
        this.$streetState = mutableState4;
        this.$cityState = mutableState5;
        this.$postalCodeState = mutableState6;
        this.$phoneState = mutableState7;
        this.$emailState = mutableState8;
        this.$licenseState = mutableState9;
    }

    @Override
    public Object invoke() {
        UserProfile profileCopy;
        UserProfile value = (UserProfile) this.$profileState.getValue();
        // With no stored profile yet, the edited fields are copied onto a default profile.
        if (value == null) {
            value = new UserProfile(1, "", "", "", "", "", "", "", null, 1.0d, 1.0d, 2.0d, 0.2d, "kein Trainerschein", 0L);
        }
        // The copy replaces the eight text fields from the form state and keeps the remaining
        // fields of the base profile.
        profileCopy = UserProfile.copy$default(value, (String) this.$firstNameState.getValue(), (String) this.$lastNameState.getValue(), (String) this.$streetState.getValue(), (String) this.$cityState.getValue(), (String) this.$postalCodeState.getValue(), (String) this.$phoneState.getValue(), (String) this.$emailState.getValue(), (String) this.$licenseState.getValue(), 0.0d, 0.0d, 0.0d, 0.0d, null, 0L, 32257);
        this.$viewModel.saveProfile(profileCopy);
        // When setup is not completed, go home and drop the setup route from the back stack.
        // Otherwise return to the previous screen.
        if (!this.$completed) {
            NavHostController navController = this.$navController;
            ProfileNavigation profileNavigation = ProfileNavigation.popUpToSetup;
            navController.navigate("home", NavOptionsBuilderKt.navOptions(profileNavigation));
        } else {
            this.$navController.popBackStack();
        }
        return Unit.INSTANCE;
    }
}
