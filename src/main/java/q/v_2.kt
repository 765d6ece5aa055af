package q

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Launched by the lazy-list semantics scrollBy action (ValidationContent): scrolls the state by delta. */
@Suppress("ClassName", "UNUSED_PARAMETER")
class v_2(val state: ScrollableState, val delta: Float, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateScrollBy(delta)
    }
}
