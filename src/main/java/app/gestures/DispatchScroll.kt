package app.gestures

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope

/** Suspend block of an accessibility scroll action: animates the state by delta. */
class DispatchScroll(val state: ScrollableState, val delta: Float) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollBy(delta)
    }
}
