package app.lazy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.layout.SubcomposeMeasureScope

/** Item-content factory of a lazy layout: the current item provider and the saved-state holder. */
@OptIn(ExperimentalFoundationApi::class)
class ItemContentFactory(
    val itemProvider: () -> LazyLayoutItemProvider,
    val stateHolder: SaveableStateHolder
)

/** Cached content of one item: its key, last known index and content lambda. */
class CachedItemContent(val key: Any, var index: Int) {
    var content: ((Composer, Int) -> Unit)? = null
}

/** Measure scope handed to a lazy layout's measure lambda. */
class LazyMeasureScope(val contentFactory: ItemContentFactory, scope: SubcomposeMeasureScope) : SubcomposeMeasureScope by scope
