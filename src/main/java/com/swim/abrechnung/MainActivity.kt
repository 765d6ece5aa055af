/*
 * Sets up the activity's Compose content: a Material theme around AppNavigation, which gets a
 * ReportViewModel, waits once for the stored profile and then builds the navigation graph. Each
 * route name maps to one form screen. The entry route carries a category string and an integer id,
 * both read from the back-stack arguments.
 */
package com.swim.abrechnung

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.forms.HomeScreen
import app.forms.ReportListScreen
import app.forms.profileScreen
import app.forms.ratesScreen
import app.forms.registrationScreen
import app.forms.settingsScreen
import app.report.ReportViewModel
import kotlinx.coroutines.flow.first

/** The app's start: the Compose content with the view model and the navigation host. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MaterialTheme { AppNavigation() } }
    }
}

@Composable
fun AppNavigation(viewModel: ReportViewModel = viewModel()) {
    val navController = rememberNavController()
    // The start waits for the stored profile: setup while none exists, home after.
    val hasProfile = produceState<Boolean?>(null) { value = viewModel.profileFlow.first() != null }.value ?: return
    NavHost(navController, if (hasProfile) "home" else "profile_setup") {
        composable("profile_setup") { profileScreen(viewModel, navController) }
        // profile_edit reuses the profile screen with the extra true argument, while profile_setup
        // calls it without one.
        composable("profile_edit") { profileScreen(viewModel, navController, true) }
        composable("home") { HomeScreen(viewModel, navController, currentComposer, 0) }
        // entryId is declared IntType so getInt reads it as a number, while category keeps the
        // default string type; EntryListContent builds this route as entry/<category>/<id>.
        composable(
            "entry/{category}/{entryId}",
            listOf(navArgument("entryId") { type = NavType.IntType })
        ) { backStackEntry ->
            val args = backStackEntry.arguments!!
            registrationScreen(viewModel, navController, args.getString("category")!!, args.getInt("entryId"))
        }
        composable("report") { ReportListScreen(viewModel, navController, currentComposer, 0) }
        composable("settings") { settingsScreen(navController) }
        composable("rates") { ratesScreen(viewModel, navController) }
    }
}
