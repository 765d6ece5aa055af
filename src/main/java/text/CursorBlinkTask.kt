package text

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Blinks the text-field cursor: cursorAlpha shows for half a second, hides for half a second, forever. */
class CursorBlinkTask(val cursorAlpha: Animatable<Float, AnimationVector1D>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cursor blinks even when the system turns animations off.
        withContext(FixedScale) {
            cursorAlpha.animateTo(0f, BlinkSpec)
        }
    }

    private object FixedScale : MotionDurationScale {
        override val scaleFactor: Float get() = 1f
    }

    private companion object {
        val BlinkSpec = infiniteRepeatable<Float>(
            animation = keyframes {
                durationMillis = 1000
                1f at 0
                1f at 499
                0f at 500
                0f at 999
            },
        )
    }
}
