/*
 * Drives MainActivity under Robolectric on a 400×900dp screen against a fresh database that
 * already holds one profile, so each test starts on home. Entries are either typed through the
 * entry screens or inserted straight through reportDao before the report opens. Results are read
 * back from the database rows, the report's texts, or the PDF that the report writes to the cache
 * dir and hands to a send intent. The database rule runs before the compose rule, so the profile
 * row exists before the activity starts.
 */
package com.swim.abrechnung

import android.app.Application
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import app.data.Entry
import app.data.UserProfile
import app.report.ReportViewModel
import com.swim.abrechnung.data.AppDatabase
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers

/** Adding, editing and deleting entries, the report screen and its PDF: from the app's start with a stored profile (home first). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class EntryReportTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Calendar months run 0 to 11, so integer division by 3 gives 0 to 3 and +1 the quarter;
     * November (10) gives 10 / 3 + 1 = 4.
     */
    private val quarter = Calendar.getInstance().get(Calendar.MONTH) / 3 + 1
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * A new install that holds a stored profile before the activity starts. FileProvider keeps the roots it
     * resolved (another test's cache dir) in a static: it is emptied before and after each test.
     */
    @get:Rule(order = 0)
    val database = object : FreshDatabase() {
        override fun before() {
            super.before()
            ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
            // super.before() left AppDatabase.instance null, and db() asserts it is not null, so
            // the profile insert below depends on this construction having set it again.
            ReportViewModel(app)
            // runBlocking finishes the insert before the compose rule launches the activity, so
            // the app starts on home rather than on profile setup.
            runBlocking { db().profileDao().insertProfile(UserProfile(1, "Erika Muster", "Weg", "3", "12345", "Stadt", "DE00", "Bank",
                null, 20.0, 15.0, 10.0, 0.3, "C-Trainer", 0L)) }
        }

        override fun after() {
            super.after()
            ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        }
    }

    @get:Rule(order = 1)
    val rule = database.mainActivityRule()

    private fun db() = AppDatabase.instance!!
    private fun rows() = runBlocking { db().reportDao().getAllEntries() }
    /**
     * Polls the rows for at most 5 s until the predicate holds, then reads them once more and
     * returns that list, since waitUntil itself returns nothing.
     */
    private fun waitForRows(until: (List<Entry>) -> Boolean) = rule.waitUntil(5000) { until(rows()) }.let { rows() }
    /**
     * Matches by substring, so a label only has to appear inside some longer text.
     */
    private fun seen(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Waits with a substring match but clicks by exact text, so the label must also exist as a
     * whole text and on just one node.
     */
    private fun click(text: String) = seen(text).also { rule.onNodeWithText(text).performClick() }
    private fun openReport(vararg entries: Entry) {
        // Rows go straight into the database before the report opens, so its first load already
        // sees them.
        runBlocking { entries.forEach { db().reportDao().insertEntry(it) } }
        click("Quartalsbericht & Übersicht")
    }

    /** A Trainer entry, or with km a Wettkampf entry 09:00-12:30 as Betreuer, on the 10th of the quarter's first month. */
    private fun entry(q: Int, y: Int, value: Double, place: String, km: Double = 0.0) = Entry(0, if (km > 0) "Wettkampf" else "Trainer",
        Calendar.getInstance().apply { clear(); set(y, (q - 1) * 3, 10) }.timeInMillis,
        if (km > 0) "09:00" else "", if (km > 0) "12:30" else "", if (km > 0) "Cup" else "", false, km > 0, value, km, place, q, y)

    /**
     * Clicks the button whose text contains the label, then sets the time on the TimePickerDialog
     * it opened and confirms; the cast fails if the button opened some other dialog.
     */
    private fun pickTime(button: String, hour: Int, minute: Int) {
        rule.onNodeWithText(button, substring = true).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            updateTime(hour, minute)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
    }

    @Test
    fun entriesAreAddedWithTheirRulesAndEditedUnderTheirId() {
        click("Trainer")
        rule.onNodeWithText("Speichern").assertIsNotEnabled()
        // The comma decimal "1,5" is stored as 1.5, as the equality below checks.
        rule.onNodeWithText("Anzahl Stunden").performTextInput("1,5")
        rule.onNodeWithText("Ort / Trainingseinheit").performTextInput("Halle")
        rule.onNodeWithText("Speichern").performScrollTo().performClick()
        val trainer = waitForRows { it.size == 1 }.single()
        // Today at midnight: a new entry gets today's date with the time cleared, and its quarter
        // and year come from today as well.
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        // The id is taken from the row itself because the database assigns it.
        assertEquals(Entry(trainer.id, "Trainer", today.timeInMillis, "", "", "", false, false, 1.5, 0.0, "Halle", quarter, year), trainer)

        click("Wettkampf")
        pickTime("Von:", 9, 0)
        pickTime("Bis:", 12, 30)
        rule.onNodeWithText("Name des Wettkampfs").performTextInput("Cup")
        // Times and name alone still leave saving disabled.
        rule.onNodeWithText("Speichern").assertIsNotEnabled()
        // The second toggleable node on the form; clicking it gives the isBetreuer = true seen in
        // the stored row below.
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.onNodeWithText("Gefahrene Kilometer").performTextInput("42")
        rule.onNodeWithText("Speichern").performScrollTo().assertIsEnabled().performClick()
        val competition = waitForRows { it.size == 2 }.single { it.category == "Wettkampf" }
        // A Wettkampf row keeps its times and km instead of hours and place; date, quarter and
        // year equal the Trainer row's, since both were made today.
        assertEquals(trainer.copy(id = competition.id, category = "Wettkampf", startTime = "09:00", endTime = "12:30",
            competitionName = "Cup", isBetreuer = true, value = 0.0, kilometers = 42.0, locationOrRoute = ""), competition)

        click("Wettkampf")
        // A second Wettkampf on the same day finds km already stored for today, so the km field is
        // disabled; it is left without saving.
        seen("Für diesen Tag wurden bereits Kilometer erfasst.")
        rule.onNodeWithText("Gefahrene Kilometer").assertIsNotEnabled()
        rule.onNodeWithContentDescription("Zurück").performClick()

        openReport()
        rule.onNodeWithText("Halle", substring = true).performClick()
        // The edit screen shows the stored value with a dot, though it was typed with a comma.
        seen("1.5")
        rule.onNodeWithText("1.5").performTextReplacement("2")
        rule.onNodeWithText("Änderungen speichern").performScrollTo().performClick()
        // The Trainer row keeps its id and every other field, with only value now 2.0, so editing
        // updates the row rather than inserting one.
        assertEquals(trainer.copy(value = 2.0), waitForRows { it.any { e -> e.value == 2.0 } }.single { it.category == "Trainer" })
    }

    @Test
    fun anOpenedEntryIsDeleted() {
        openReport(entry(quarter, year, 1.5, "Halle"))
        seen("Halle")
        rule.onNodeWithText("Halle", substring = true).performClick()
        rule.onNodeWithText("Eintrag löschen").performScrollTo().performClick()
        waitForRows { it.isEmpty() }
        // The list heading still shows once the last row is gone.
        rule.onNodeWithText("Einträge (zum Bearbeiten anklicken):").assertExists()
    }

    @Test
    fun theReportShowsTheChosenQuarterWithItsSumsAndOpensARow() {
        // The next quarter, wrapping at the year's end: 4 % 4 + 1 = 1, 2 % 4 + 1 = 3.
        val other = quarter % 4 + 1
        // Besides two rows of the current quarter, one row sits in another quarter and one in the
        // previous year, so the sums below must leave both out.
        openReport(entry(quarter, year, 1.5, "Halle"), entry(quarter, year, 0.0, "", 42.0), entry(other, year, 2.0, "Becken"),
            entry(quarter, year - 1, 3.0, "Freibad"))
        seen("Cup")
        // Sums cover the chosen quarter only: 1,50 trainer hours from Halle, 09:00 to 12:30 gives
        // 3:30 competition time, and 42 km.
        listOf("Zusammenfassung Q$quarter $year", "Trainerstunden: 1,50 Std.", "Wettkampfzeit gesamt: 3:30 Std.", "Kilometer gesamt: 42,00 km",
            "1,50 Std.  Halle").forEach { rule.onNodeWithText(it).assertExists() }
        click("Q$other")
        seen("Becken")
        rule.onNodeWithText("Trainerstunden: 2,00 Std.").assertExists()
        rule.onNodeWithText("Halle", substring = true).assertDoesNotExist()
        click("Q$quarter")
        // Going back a year keeps the chosen quarter, where only the Freibad Trainer row lies, so
        // its km sum is 0.
        rule.onNodeWithContentDescription("Jahr zurück").performClick()
        seen("Freibad")
        rule.onNodeWithText("Kilometer gesamt: 0,00 km").assertExists()
        rule.onNodeWithText("Freibad", substring = true).performClick()
        seen("3.0")
        rule.onNodeWithText("Eintrag bearbeiten: Trainer").assertExists()
    }

    @Test
    fun thePdfIsWrittenAndSentAndItsTimeShown() {
        openReport(entry(quarter, year, 1.5, "Halle"), entry(quarter, year, 2.0, "Becken"), entry(quarter, year, 0.0, "", 42.0))
        seen("Cup")
        click("PDF erstellen & senden")

        // The started activity carries the send intent inside EXTRA_INTENT, the way an
        // Intent.createChooser chooser does.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content://com.swim.abrechnung.fileprovider/reports/Quartalsbericht_Q${quarter}_$year.pdf", uri.toString())
        // The file is read from the cache dir directly; sortByPosition makes the stripper emit
        // text in page order, line by line.
        val text = Loader.loadPDF(File(app.cacheDir, "Quartalsbericht_Q${quarter}_$year.pdf")).use {
            PDFTextStripper().apply { sortByPosition = true }.getText(it)
        }
        // The 10th of the quarter's first month, e.g. Q2 gives month (2 - 1) * 3 + 1 = 4, so
        // "10.04.<year>".
        val day = "10.%02d.$year".format((quarter - 1) * 3 + 1)
        // The total follows from the stored rates: 3.5 trainer hours × 10 = 35, the 3.5 h
        // Wettkampf as Betreuer × 15 = 52.5, and 42 km × 0.3 = 12.6, together 100.10; "3,50 /
        // 42,00" is that Wettkampf's hours and km.
        listOf("Name: Erika Muster\n", "$day Halle 1,50\n", "$day Becken 2,00\n", "$day 09:00–12:30 Cup 3,50 / 42,00\n", "Gesamt: 100,10 €\n")
            .forEach { assertTrue(it, text.contains(it)) }
        seen("Bericht Q$quarter $year zuletzt erstellt am: ")
        // The profile was stored with 0L there, so a value above 0 shows that creating the report
        // wrote its time.
        assertTrue(runBlocking { db().profileDao().getProfile().first()!!.lastReportGeneratedAt } > 0)
    }
}
