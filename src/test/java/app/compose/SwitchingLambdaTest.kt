/*
 * Robolectric and Compose tests of SwitchingLambda, whose int argument selects the case under
 * test. The cases are drawing a drag into a signature path, recording a drag amount, stepping an
 * eased float state, and building a composition-local map against a parent.
 */
package app.compose

import androidx.compose.animation.core.Easing
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.util.packFloats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class SwitchingLambdaTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * A pressed pointer at (x, y), moved 5 px down from 8 ms earlier and not yet consumed.
     */
    private fun move(x: Float, y: Float, time: Long) =
        PointerInputChange(PointerId(0), time, Offset(x, y), true, time - 8, Offset(x, y - 5f), true, false)

    @Test
    fun signaturePadDragDrawsLineInPadCoordinates() {
        val path = Path().apply { moveTo(0f, 0f) }
        val pathState = mutableStateOf<Any?>(path)
        val change = move(15f, 30f, 100)
        SwitchingLambda(mutableStateOf(Offset(10f, 20f)), 7, pathState).invoke(change, Offset(1f, 1f))
        assertTrue(change.isConsumed)
        assertSame(path, pathState.value)
        // Bounds of (0, 0, 5, 10) match the pointer position less the stored offset, (15−10,
        // 30−20), drawn from the origin into the same Path that stays in the state.
        assertEquals(Rect(0f, 0f, 5f, 10f), path.getBounds())
    }

    @Test
    fun dragAndAnimationSteps() {
        val last = Ref.LongRef()
        val change = move(3f, 4f, 100)
        SwitchingLambda(VelocityTracker(), 9, last).invoke(change, Offset(0f, 5f))
        assertTrue(change.isConsumed)
        // The drag amount (0, 5) is stored packed into the Ref.
        assertEquals(packFloats(0f, 5f), last.element)

        val value = mutableFloatStateOf(10f)
        SwitchingLambda(value, 10, Easing { it / 4 }).invoke(30f, 0f)
        // With the easing quartering its input, the state moves from 10 to 15.
        assertEquals(15f, value.floatValue, 0f)
    }

    /** Case 0 reads the captured parent map: a default-only value is kept out where the parent holds it. */
    @Test
    fun providedLocalsOverrideParentOnlyWhenAllowed() {
        val a = compositionLocalOf { "a0" }
        val b = compositionLocalOf { "b0" }
        val c = compositionLocalOf { "c0" }
        var result: CompositionLocalMap? = null
        rule.setContent {
            CompositionLocalProvider(a provides "a1", b provides "b1") {
                val parent = currentComposer.currentCompositionLocalMap
                val values = arrayOf(a provides "a2", b providesDefault "b2", c providesDefault "c2")
                // Invoked with the live composer and no changed flags; the result is the map it
                // builds.
                result = SwitchingLambda(values, 0, parent).invoke(currentComposer, 0) as CompositionLocalMap
            }
        }
        rule.waitForIdle()
        val map = result!!
        // b reads its default b0 rather than the parent's b1, so b is missing from the returned
        // map; c is absent from the parent and keeps c2.
        assertEquals(listOf("a2", "b0", "c2"), listOf(map[a], map[b], map[c]))
    }
}
