package com.swim.abrechnung

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.MessageQueue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import com.swim.abrechnung.data.AppDatabase
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.test.StandardTestDispatcher
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/** The README's start: launches the app, saves target/screenshots/start.png and prints its texts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @get:Rule(order = 0)
    val database = FreshDatabase()

    @get:Rule(order = 1)
    val rule = database.mainActivityRule()

    @Test
    fun firstStartSetsUpTheProfileLaterStartsShowHome() {
        rule.waitForText("Profil einrichten")
        screenshotAndTexts(rule, "start.png")
        rule.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Erika Muster")
        rule.onNodeWithText("Profil speichern").performScrollTo().performClick()
        rule.waitForText("Quartalsbericht & Übersicht")
        rule.activityRule.scenario.recreate()
        rule.waitForText("Quartalsbericht & Übersicht")
        rule.onNodeWithText("Profil einrichten").assertDoesNotExist()
    }
}

/** Waits until some node shows text. */
fun AndroidComposeTestRule<*, *>.waitForText(text: String) =
    waitUntil(5000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

/**
 * A new install per test: drops the app's shared database and lifecycle's shared view-model factory,
 * which would hand the first test's Application, and so its database file, to the view models of later
 * tests. It also holds the composition's effect dispatcher for [mainActivityRule], which the main looper
 * runs whenever it is idle, so that effects resume on the main thread as on a device.
 */
open class FreshDatabase : ExternalResource() {
    val effects = StandardTestDispatcher()
    private val runEffects = MessageQueue.IdleHandler { effects.scheduler.runCurrent(); true }

    override fun before() {
        reset()
        Looper.getMainLooper().queue.addIdleHandler(runEffects)
    }

    override fun after() {
        Looper.getMainLooper().queue.removeIdleHandler(runEffects)
        reset()
    }

    private fun reset() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
    }
}

/**
 * The compose rule that starts MainActivity with the composition's effects on [FreshDatabase.effects]. Its plus
 * lets the rule's own interceptor replace that dispatcher rather than sit beside it, where Room's query
 * dispatcher would replace only the dispatcher and leave the rule's interceptor to run Room's queries.
 */
@OptIn(ExperimentalTestApi::class)
fun FreshDatabase.mainActivityRule() = createAndroidComposeRule<MainActivity>(object : CoroutineContext by effects {
    override fun plus(context: CoroutineContext) = context
})

/** Saves a PNG of the activity's window under target/screenshots and prints every text on it. */
fun screenshotAndTexts(rule: AndroidComposeTestRule<*, MainActivity>, name: String) {
    rule.waitForIdle()
    val decor = rule.activity.window.decorView
    val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
    decor.draw(Canvas(bitmap))
    val out = File("target/screenshots/$name").apply { parentFile!!.mkdirs() }
    out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("saved ${out.absolutePath}")
    rule.onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true).fetchSemanticsNodes().forEach { node ->
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("text: $it") }
    }
}
