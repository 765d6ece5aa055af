/*
 * The entry form screen keeps every form field in remembered state. When editing, it fills those
 * states from the stored entry. Whenever the date changes, it checks again whether kilometers may
 * be entered. The state objects themselves, not their values, go to RegistrationFormContent, so
 * the body shares them, while ValidationContent draws the top bar.
 */
@file:JvmName("FormComposables")

package app.forms

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.data.Entry
import app.report.ReportViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Entry form for category "Trainer" or "Wettkampf": a new entry when entryId is -1, else the stored
 * entry loaded into the states. The top bar is ValidationContent variant 0, the body RegistrationFormContent.
 */
@Composable
fun registrationScreen(viewModel: ReportViewModel, navController: NavHostController, category: String, entryId: Int) {
    // -1 marks a new entry; any other id is loaded from the database.
    val isEditing = entryId != -1
    val context = LocalContext.current
    val dateFormat = remember { SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN) }
    // now is taken once, at first composition, so start and end time both begin at the time the
    // form opened and do not tick.
    val now = remember { SimpleDateFormat("HH:mm", Locale.GERMAN).format(Date()) }
    // The date starts at the view model's start of the current day, not at the raw current time.
    val date = remember { mutableStateOf(viewModel.startOfDay(System.currentTimeMillis())) }
    val startTime = remember { mutableStateOf(now) }
    val endTime = remember { mutableStateOf(now) }
    val competitionName = remember { mutableStateOf("") }
    val isKampfrichter = remember { mutableStateOf(false) }
    val isBetreuer = remember { mutableStateOf(false) }
    val hours = remember { mutableStateOf("") }
    val locationOrRoute = remember { mutableStateOf("") }
    val kilometers = remember { mutableStateOf("") }
    val kmAllowed = remember { mutableStateOf(true) }
    val existingEntry = remember { mutableStateOf<Entry?>(null) }

    // Keyed on entryId, so this runs once per id. For a new entry, or an id with no stored row,
    // the defaults above stay.
    LaunchedEffect(entryId) {
        val entry = if (isEditing) viewModel.getEntry(entryId) else null
        if (entry != null) {
            existingEntry.value = entry
            date.value = entry.date
            startTime.value = entry.startTime
            endTime.value = entry.endTime
            competitionName.value = entry.competitionName
            isKampfrichter.value = entry.isKampfrichter
            isBetreuer.value = entry.isBetreuer
            // Numbers go into the text fields through Double.toString, so 2 hours show as "2.0".
            hours.value = entry.value.toString()
            locationOrRoute.value = entry.locationOrRoute
            kilometers.value = entry.kilometers.toString()
        }
    }
    // Kilometers may be entered only once per day.
    LaunchedEffect(date.value) {
        // A null count counts as 0, so kilometers stay allowed when nothing is recorded and any
        // count above 0 blocks them. Loading an entry changes date.value, which runs this check
        // again for that entry's day.
        kmAllowed.value = (viewModel.kilometersRecordedOn(date.value) ?: 0) == 0
    }

    // The padding that Scaffold gives its body goes to RegistrationFormContent as the first
    // argument.
    Scaffold(
        topBar = { ValidationContent(0, category, navController, isEditing).invoke(currentComposer, 0) },
    ) { padding ->
        RegistrationFormContent(
            category, isEditing, context, date, dateFormat, startTime, endTime, competitionName, isKampfrichter,
            isBetreuer, hours, locationOrRoute, kilometers, kmAllowed, existingEntry, entryId, viewModel, navController,
        ).invoke(padding, currentComposer, 0)
    }
}
