package app.forms;

import app.compose.MutableState;
import app.core.UnitResult;
import app.data.PeriodSummary;
import app.functions.MenuItemState;
import app.nav.NavigateOptionsFactory;
import app.nav.RouteController;
import app.report.ReportViewModel;
import app.support.LambdaBase;

/**
 * Save handler for the profile form. Constructor order is the profile state first, then eight
 * field states. ProfileFormContent passes its signature state into the licenseState slot.
 */
public final class ProfileSaveAction extends LambdaBase implements MenuItemState {
    public final ReportViewModel $viewModel;
    public final boolean $completed;
    public final RouteController $navController;
    public final MutableState $profileState;
    public final MutableState $firstNameState;
    public final MutableState $lastNameState;
    public final MutableState $streetState;
    public final MutableState $cityState;
    public final MutableState $postalCodeState;
    public final MutableState $phoneState;
    public final MutableState $emailState;
    public final MutableState $licenseState;

    public ProfileSaveAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, RouteController navController, ReportViewModel reportViewModel, boolean z) {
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
        PeriodSummary periodSummaryCopy$default;
        PeriodSummary value = (PeriodSummary) this.$profileState.getValue();
        // With no stored profile yet, the edited fields are copied onto a default summary.
        if (value == null) {
            value = new PeriodSummary(1, "", "", "", "", "", "", "", null, 1.0d, 1.0d, 2.0d, 0.2d, "kein Trainerschein", 0L);
        }
        // The copy replaces the eight text fields from the form state and keeps the remaining
        // fields of the base summary.
        periodSummaryCopy$default = PeriodSummary.copy$default(value, (String) this.$firstNameState.getValue(), (String) this.$lastNameState.getValue(), (String) this.$streetState.getValue(), (String) this.$cityState.getValue(), (String) this.$postalCodeState.getValue(), (String) this.$phoneState.getValue(), (String) this.$emailState.getValue(), (String) this.$licenseState.getValue(), 0.0d, 0.0d, 0.0d, 0.0d, null, 0L, 32257);
        this.$viewModel.saveSummary(periodSummaryCopy$default);
        // When setup is not completed, go home and drop the setup route from the back stack.
        // Otherwise return to the previous screen.
        if (!this.$completed) {
            RouteController navController = this.$navController;
            ProfileNavigation profileNavigation = ProfileNavigation.popUpToSetup;
            RouteController.navigateDefault(navController, "home", NavigateOptionsFactory.build(profileNavigation), 4);
        } else {
            this.$navController.navigateBack();
        }
        return UnitResult.INSTANCE;
    }
}
