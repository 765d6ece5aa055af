/*
 * Starts MainActivity under Robolectric on a 400×900dp screen against an empty database, so every
 * test begins on profile setup and types the seven fields there. The tests then check the
 * user_profile row the app writes, the screens reached from home, and the settings that change
 * rates and status. Stored values are read by polling profileDao until the row appears or changes.
 */
package com.swim.abrechnung

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.percentOffset
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.lifecycle.ViewModelProvider
import app.data.UserProfile
import app.report.ReportViewModel
import com.swim.abrechnung.data.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Profile setup with the signature pad, home, settings hub and rates: each from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class ProfileHomeSettingsTest {
    @get:Rule(order = 0)
    val database = FreshDatabase()

    @get:Rule(order = 1)
    val rule = database.mainActivityRule()
    private val home = "Quartalsbericht & Übersicht"
    private val fields = listOf("Erika Muster", "Seeweg", "7", "24103", "Kiel", "DE02120300000000202051", "Förde Bank")

    private fun stored() = runBlocking { AppDatabase.instance!!.profileDao().getProfile().first() }

    /** The user_profile row: the app writes it in the background, so this waits until there is one. */
    private fun row(): UserProfile {
        rule.waitUntil(5000) { stored() != null }
        return stored()!!
    }

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    /** Types the seven fields of the first screen; with save, stores them and waits for home. */
    private fun typeProfile(save: Boolean) {
        rule.waitForText("Profil einrichten")
        // The i-th editable node gets the i-th value, so the list's order must match the order of
        // the inputs on the setup screen.
        fields.forEachIndexed { i, value -> rule.onAllNodes(hasSetTextAction())[i].performTextInput(value) }
        if (save) saveProfile()
    }

    private fun saveProfile() {
        rule.onNodeWithText("Profil speichern").performScrollTo().performClick()
        rule.waitForText(home)
    }

    @Test
    fun setupWithADrawnSignatureStoresTheProfileRow() {
        typeProfile(save = false)
        click("Unterschreiben")
        // A single stroke across the dialog's pad, from 20%/20% to 80%/50% of its size, so the pad
        // has something to accept.
        rule.onNode(isDialog()).performTouchInput { swipe(percentOffset(0.2f, 0.2f), percentOffset(0.8f, 0.5f)) }
        click("Übernehmen")
        rule.onNodeWithContentDescription("Gespeicherte Unterschrift").assertExists()
        saveProfile()
        val row = row()
        assertEquals(fields, listOf(row.fullName, row.street, row.houseNumber, row.zip, row.city, row.iban, row.bankName))
        // The signature is stored as Base64 PNG text; at Robolectric's default mdpi density 200dp
        // is 200 px.
        val png = Base64.decode(row.signatureBase64, Base64.DEFAULT)
        assertEquals(200, BitmapFactory.decodeByteArray(png, 0, png.size).height) // the pad is 200dp high
    }

    @Test
    fun homeShowsItsControlsAndEachOpensItsScreen() {
        typeProfile(save = true)
        rule.onNodeWithText("SwimAbrechnung").assertExists()
        // Each home control and a text its screen shows; the report control is the home label
        // itself.
        mapOf("Trainer" to "Neuer Eintrag: Trainer", "Wettkampf" to "Neuer Eintrag: Wettkampf", home to "PDF erstellen & senden")
            .forEach { (control, screen) ->
                click(control)
                rule.waitForText(screen)
                rule.onNodeWithContentDescription("Zurück").performClick()
                rule.waitForText(home)
            }
        rule.onNodeWithContentDescription("Einstellungen").performClick()
        rule.waitForText("Sätze & Status")
    }

    @Test
    fun ratesSaveIntoTheProfileAndProfileEditShowsTheStoredValues() {
        typeProfile(save = true)
        // The status is set through the activity's ReportViewModel rather than the UI, so the
        // settings open with a stored status that differs from the default.
        ViewModelProvider(rule.activity)[ReportViewModel::class.java].saveProfile(row().copy(trainerStatus = "Übungsleiter"))
        rule.onNodeWithContentDescription("Einstellungen").performClick()
        click("Sätze & Status")
        rule.waitForText("Übungsleiter")
        // The field is found by its label text on the node that accepts text input.
        rule.onNode(hasSetTextAction() and hasText("Satz Kampfrichter")).performTextReplacement("12,5")
        rule.onNode(hasSetTextAction() and hasText("Satz Kilometer")).performTextReplacement("0,35")
        click("Übungsleiter")
        rule.onAllNodes(hasClickAction() and hasAnyAncestor(isPopup())).assertCountEquals(2) // stored and default
        click("kein Trainerschein")
        click("Einstellungen speichern")
        rule.waitUntil(5000) { row().rateKampfrichter == 12.5 }
        // 1.0 and 2.0 are the Betreuer and Trainer rates the setup stored, untouched by this
        // screen.
        assertEquals(listOf(12.5, 1.0, 2.0, 0.35), row().run { listOf(rateKampfrichter, rateBetreuer, rateTrainer, rateKm) })
        assertEquals("kein Trainerschein", row().trainerStatus)
        click("Sätze & Status")
        // The saved rate shows with a dot, though it was typed as "12,5".
        rule.waitForText("12.5")
        rule.onNodeWithText("0.35").assertExists()
        rule.onNodeWithContentDescription("Zurück").performClick()
        click("Profil bearbeiten")
        rule.waitForText("Seeweg")
        fields.forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("Profil bearbeiten").assertExists()
    }
}
