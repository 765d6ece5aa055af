/*
 * Restarts one of two screens with the same view model and navigation controller it was built
 * with. Variant 0 recomposes HomeScreen, and any other variant recomposes ReportListScreen. The
 * force argument is ignored; the stored change flags are passed on instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.forms

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.report.ReportViewModel

/** Restart lambda of the home screen (variant 0) and the report screen (variant 2). */
class ScreenRestart(
    private val viewModel: ReportViewModel,
    private val navController: NavHostController,
    private val changed: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        when (variant) {
            // Sets the lowest bit of the stored change flags before updateChangedFlags adjusts
            // them, so the restarted call does not get the original flags unchanged.
            0 -> HomeScreen(viewModel, navController, composer, updateChangedFlags(changed or 1))
            else -> ReportListScreen(viewModel, navController, composer, updateChangedFlags(changed or 1))
        }
    }
}
