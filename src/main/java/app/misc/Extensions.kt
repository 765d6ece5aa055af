package app.misc

import androidx.compose.runtime.Composer
import app.model.ContentKeyState

object Extensions {
    /** Shows the content that contents holds for the state's current value, if any. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun stateContent(state: ContentKeyState, contents: Map<*, *>, composer: Composer, changed: Int, default: Int) {
        (contents[state.state.value] as? (Composer, Int) -> Unit)?.invoke(composer, 0)
    }
}
