/*
 * Builds the app's form screens with Compose: profile setup and edit, a signature pad, the home
 * body, a settings hub and the rates screen. The profile and rates screens collect
 * viewModel.profileFlow starting from null and keep their fields empty until then. A
 * LaunchedEffect copies each non-null profile into remembered states, and the rates screen writes
 * a copy of that profile back through viewModel.saveProfile. The signature pad keeps drawn strokes
 * as Compose Paths while its dialog is open, turns them into a Base64 PNG with signaturePng, and
 * decodes that string again for display. Navigation uses NavHostController routes, either directly
 * or through NavLambda variants.
 */
@file:JvmName("Screens")

package app.forms

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.util.Base64
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import app.compose.SwitchingLambda
import app.data.UserProfile
import app.nav.NavLambda
import app.report.ReportViewModel
import java.io.ByteArrayOutputStream

/**
 * Profile setup (completed = false) and edit (completed = true): the stored profile fills the eight
 * field states once it arrives; ProfileScreenLambda draws the bar, ProfileFormContent the form.
 */
@Composable
fun profileScreen(viewModel: ReportViewModel, navController: NavHostController, completed: Boolean = false) {
    // Starts as null, so the form shows empty fields until the flow emits.
    val stored by viewModel.profileFlow.collectAsState(initial = null)
    val profileState = remember { mutableStateOf<UserProfile?>(null) }
    // Seven text states, indexed in the order filled at 103: full name, street, house number, zip,
    // city, IBAN, bank name. The signature has its own state.
    val fields = remember { List(7) { mutableStateOf("") } }
    val signature = remember { mutableStateOf<String?>(null) }
    // Runs again whenever stored changes. A null emission is skipped, so nothing is cleared. Any
    // later non-null emission overwrites what the user has typed but not yet saved.
    LaunchedEffect(stored) {
        val profile = stored ?: return@LaunchedEffect
        profileState.value = profile
        listOf(profile.fullName, profile.street, profile.houseNumber, profile.zip, profile.city, profile.iban, profile.bankName)
            .forEachIndexed { i, value -> fields[i].value = value }
        signature.value = profile.signatureBase64
    }
    // Passes the state holders themselves rather than their values. ProfileFormContent therefore
    // reads and writes the same states that the effect above fills.
    Scaffold(topBar = { ProfileScreenLambda(completed, navController, 1).invoke(currentComposer, 0) }) { padding ->
        ProfileFormContent(
            fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], signature, profileState,
            navController, viewModel, completed,
        ).invoke(padding, currentComposer, 0)
    }
}

/**
 * The saved signature with "Entfernen", and the sign button that opens the drawing dialog. There a
 * drag draws a stroke; "Übernehmen" hands the strokes on as a Base64 PNG.
 */
@Composable
fun signaturePad(signature: String?, onChange: (String?) -> Unit) {
    // True while the drawing dialog is open.
    var drawing by remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Keyed on the string, so decoding runs again only when the signature changes.
        // BitmapFactory returns null for bytes that are not an image, and then no picture is
        // shown. A string that is not valid Base64 makes Base64.decode throw.
        val bitmap = remember(signature) {
            signature?.let { Base64.decode(it, Base64.DEFAULT) }?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        }
        if (bitmap != null) {
            SignatureBox(
                BitmapPainter(bitmap.asImageBitmap()), Modifier.fillMaxWidth().height(120.dp), Alignment.Center,
                ContentScale.Fit, 1f, null, currentComposer, 0,
            )
        }
        // Shown whenever a signature string exists, even if it did not decode to a picture.
        // Removing it reports null to onChange.
        if (signature != null) {
            TextButton(onClick = { onChange(null) }) { ListLambdas.removeButton.invoke(this, currentComposer, 0) }
        }
        Button(onClick = { drawing = true }, modifier = Modifier.fillMaxWidth()) {
            SignButtonContent(1, signature).invoke(this, currentComposer, 0)
        }
    }
    // These states are remembered inside the if. Closing the dialog drops them, so each opening
    // starts with no strokes, no current path and a zero size.
    if (drawing) {
        val strokes = remember { mutableStateListOf<Path>() }
        val current = remember { mutableStateOf<Path?>(null) }
        val origin = remember { mutableStateOf(Offset.Zero) }
        // Measured canvas size in pixels. It stays IntSize.Zero until onSizeChanged first fires,
        // and signaturePng relies on it for the bitmap size.
        var size by remember { mutableStateOf(IntSize.Zero) }
        val drawStroke = remember { SwitchingLambda(origin, 7, current) }
        // Created once per dialog opening, so the drag callbacks keep the same instances across
        // recompositions.
        val endStroke = remember { ClearSignatureAction(current, strokes, 0) }
        val cancelStroke = remember { ClearSignatureAction(current, strokes, 1) }
        // Dismissing only closes the dialog: onChange is not called, and the drawn strokes are
        // lost.
        Dialog(onDismissRequest = { drawing = false }) {
            Card {
                Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Canvas(
                        Modifier.fillMaxWidth().height(200.dp).background(Color.White)
                            .onSizeChanged { size = it }
                            .pointerInput(Unit) {
                                // detectDragGestures calls onDragStart once, then onDrag for each
                                // move, and finally either onDragEnd or onDragCancel. onDragStart
                                // begins a fresh Path at the touch point in current.
                                detectDragGestures(
                                    onDragStart = { start -> current.value = Path().apply { moveTo(start.x, start.y) } },
                                    onDragEnd = { endStroke.invoke() },
                                    onDragCancel = { cancelStroke.invoke() },
                                    onDrag = { change, amount -> drawStroke.invoke(change, amount) },
                                )
                            },
                    ) {
                        // Finished strokes are drawn first and the stroke in progress on top, all
                        // in black at width 4. The draw block reads the snapshot list and
                        // current.value, so a change to either redraws the canvas.
                        strokes.forEach { drawPath(it, Color.Black, style = Stroke(4f)) }
                        current.value?.let { drawPath(it, Color.Black, style = Stroke(4f)) }
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Builds a new two-argument ClearSignatureAction on every click instead of
                        // reusing the remembered ones.
                        TextButton(onClick = { ClearSignatureAction(strokes, current).invoke() }) {
                            ListLambdas.deleteButton.invoke(this, currentComposer, 0)
                        }
                        TextButton(onClick = { drawing = false }) { ListLambdas.cancelButton.invoke(this, currentComposer, 0) }
                        // Only the paths in strokes go into the PNG; a path still in current is
                        // not included. The result is reported before the dialog closes.
                        Button(onClick = {
                            onChange(signaturePng(strokes, size))
                            drawing = false
                        }) { ListLambdas.applyButton.invoke(this, currentComposer, 0) }
                    }
                }
            }
        }
    }
}

/** The strokes drawn black on white at the pad's size, as a Base64 PNG. */
private fun signaturePng(strokes: List<Path>, size: IntSize): String {
    // Each side is at least 1 because Bitmap.createBitmap throws for a zero width or height. For
    // example, applying before the canvas was measured (IntSize.Zero) gives a 1x1 white PNG.
    val bitmap = Bitmap.createBitmap(maxOf(size.width, 1), maxOf(size.height, 1), Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(bitmap)
    // A new ARGB_8888 bitmap is transparent, so it is filled white to match the pad's background.
    canvas.drawColor(android.graphics.Color.WHITE)
    val paint = Paint().apply {
        color = android.graphics.Color.BLACK
        style = Paint.Style.STROKE
        strokeWidth = 4f
        isAntiAlias = true
    }
    // The paths use the canvas's pixel coordinates, and the bitmap has the canvas's size, so
    // strokes land one to one.
    strokes.forEach { canvas.drawPath(it.asAndroidPath(), paint) }
    val png = ByteArrayOutputStream()
    // PNG is lossless, so the quality value of 100 does not change the output.
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
    // NO_WRAP gives a single line with no line breaks. Base64.DEFAULT at 124 still decodes it.
    return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
}

/** Home body: a button per entry category, then the quarterly report. */
@Composable
fun homeContent(padding: PaddingValues, navController: NavHostController) {
    // Applies the Scaffold insets first, then the 16dp margin inside them.
    Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // NavLambda variants 4, 5 and 6 navigate to "entry/Trainer/-1", "entry/Wettkampf/-1" and
        // "report".
        FullWidthButton("Trainer", NavLambda(navController, 4), currentComposer, 0)
        FullWidthButton("Wettkampf", NavLambda(navController, 5), currentComposer, 0)
        OutlinedButton(onClick = NavLambda(navController, 6), modifier = Modifier.fillMaxWidth()) {
            ConfirmLambdas.quarterlyReportButton.invoke(this, currentComposer, 0)
        }
    }
}

/** Settings hub "Einstellungen": profile editing and "Sätze & Status". */
@Composable
fun settingsScreen(navController: NavHostController) {
    Scaffold(topBar = { ScreenContent(navController, 7).invoke(currentComposer, 0) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // Opens the routes "profile_edit" and "rates". Both must be registered in the NavHost
            // that owns navController.
            OutlinedButton(onClick = { navController.navigate("profile_edit") }, modifier = Modifier.fillMaxWidth()) {
                ProfileTitleLambda(true).invoke(currentComposer, 0)
            }
            OutlinedButton(onClick = { navController.navigate("rates") }, modifier = Modifier.fillMaxWidth()) {
                FormLambdas.statusSentencesLabel.invoke(currentComposer, 0)
            }
        }
    }
}

/** Trainer status choice of the rates screen: the code's default (ProfileSaveAction). */
private val trainerStatuses = listOf("kein Trainerschein")

/** "Sätze & Status": the four rates and the trainer status of the stored profile. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ratesScreen(viewModel: ReportViewModel, navController: NavHostController) {
    // Until the profile arrives, the rate fields stay empty and the status shows the first entry
    // of trainerStatuses.
    val stored by viewModel.profileFlow.collectAsState(initial = null)
    val rates = remember { List(4) { mutableStateOf("") } }
    val status = remember { mutableStateOf(trainerStatuses[0]) }
    var expanded by remember { mutableStateOf(false) }
    LaunchedEffect(stored) {
        val profile = stored ?: return@LaunchedEffect
        listOf(profile.rateKampfrichter, profile.rateBetreuer, profile.rateTrainer, profile.rateKm)
            .forEachIndexed { i, value -> rates[i].value = value.toString() }
        status.value = profile.trainerStatus
    }
    Scaffold(topBar = { ScreenContent(navController, 3).invoke(currentComposer, 0) }) { padding ->
        Column(
            Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            listOf("Satz Kampfrichter", "Satz Betreuer", "Satz Trainer", "Satz Kilometer").forEachIndexed { i, label ->
                OutlinedTextField(
                    value = rates[i].value,
                    onValueChange = { rates[i].value = it },
                    label = { Text(label) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // The read-only field is the menu anchor. Tapping it toggles expanded through
            // onExpandedChange, and the typing callback is a no-op.
            ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
                OutlinedTextField(
                    value = status.value,
                    onValueChange = {},
                    readOnly = true,
                    label = { FormLambdas.trainerStatusLabel.invoke(currentComposer, 0) },
                    trailingIcon = { FormLambdas.dropDownIcon.invoke(currentComposer, 0) },
                    modifier = Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable).fillMaxWidth(),
                )
                // Lists the stored status first, then the defaults. distinct drops the duplicate:
                // a stored "A" gives ["A", "kein Trainerschein"], while a stored "kein
                // Trainerschein" gives just that one option.
                ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                    (listOfNotNull(stored?.trainerStatus) + trainerStatuses).distinct().forEach { option ->
                        DropdownMenuItem(text = { Text(option) }, onClick = {
                            status.value = option
                            expanded = false
                        })
                    }
                }
            }
            // Commas become dots, so "12,5" is saved as 12.5. Empty or unparseable text becomes
            // 0.0. Destructuring takes the four rates in field order, and copy keeps every other
            // profile field. If the profile has not loaded yet, nothing is saved, but the screen
            // still pops back.
            Button(onClick = {
                stored?.let { profile ->
                    val (kampfrichter, betreuer, trainer, km) = rates.map { it.value.replace(",", ".").toDoubleOrNull() ?: 0.0 }
                    viewModel.saveProfile(profile.copy(
                        rateKampfrichter = kampfrichter, rateBetreuer = betreuer, rateTrainer = trainer, rateKm = km,
                        trainerStatus = status.value,
                    ))
                }
                navController.popBackStack()
            }, modifier = Modifier.fillMaxWidth()) { FormLambdas.saveSettingsButton.invoke(this, currentComposer, 0) }
        }
    }
}

/** Minutes as hours and minutes, e.g. 210 -> "3:30 Std." (report summary card). */
fun formatDuration(minutes: Int): String = String.format(java.util.Locale.GERMAN, "%d:%02d Std.", minutes / 60, minutes % 60)
