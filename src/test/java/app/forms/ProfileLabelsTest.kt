/*
 * Compose test that renders two ListLambdas holders directly, invoking them with the current
 * composer and no changed flags, then finds their texts in the semantics tree.
 */
package app.forms

import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileLabelsTest {
    @get:Rule
    val rule = createComposeRule()

    /** The profile holders render through FormLabels and DialogButtons; the third field is Hausnummer. */
    @Test
    fun profileHoldersRenderTheirTexts() {
        rule.setContent {
            ListLambdas.houseNumberLabel.invoke(currentComposer, 0)
            // The button label is invoked with the Button's row scope as its receiver.
            Button(onClick = {}) { ListLambdas.saveProfileButton.invoke(this, currentComposer, 0) }
        }
        rule.onNodeWithText("Hausnummer").assertExists()
        rule.onNodeWithText("Profil speichern").assertExists()
    }
}
