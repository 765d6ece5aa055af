package app.util

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.geometry.Offset

@OptIn(ExperimentalFoundationApi::class)
object LayoutUtils {
    /** The position relative to the origin held by originState. */
    @JvmStatic
    fun toLocalOffset(originState: MutableState<*>, position: Offset): Offset = position - (originState.value as Offset)

    /** Item index of provider under key, with its saved state kept by stateHolder. */
    @JvmStatic
    fun itemContent(provider: LazyLayoutItemProvider, stateHolder: SaveableStateHolder, index: Int, key: Any, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { stateHolder.SaveableStateProvider(key) { provider.Item(index, key) } }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
