@file:JvmName("LayoutSupport")

package app.forms

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.SaveableStateHolder

/** One lazy-layout item (restarted by DeferredComposable kind 1): its content under its saved state. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun itemContent(itemProvider: LazyLayoutItemProvider, saveableStateHolder: SaveableStateHolder, index: Int, key: Any) {
    saveableStateHolder.SaveableStateProvider(key) {
        itemProvider.Item(index, key)
    }
}
