/*
 * Composes the body of a lazy layout. It remembers one item content factory, which reads the
 * current item provider through a State, one SubcomposeLayoutState, and a measure lambda, and then
 * runs a SubcomposeLayout with them. When a prefetch state is given, a PrefetchHandleProvider
 * built from the same factory, layout state and scheduler is attached to it while they stay in the
 * composition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package lazylayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.rememberDefaultPrefetchScheduler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy
import androidx.compose.ui.unit.Constraints
import app.forms.runComposable

/**
 * Body of the lazy layout inside its state holder: items are composed on demand by the content
 * factory, up to 7 unused item slots are kept for reuse, and the prefetch state gets its handles.
 */
class LayoutContent(
    private val prefetchState: LazyLayoutPrefetchState?,
    private val modifier: Modifier,
    private val measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
    private val dirty: Int,
    private val itemProvider: State<LazyLayoutItemProvider>
) : (SaveableStateHolder, Composer, Int) -> Unit {
    override fun invoke(saveableStateHolder: SaveableStateHolder, composer: Composer, changed: Int) = composer.runComposable {
        // Remembered without keys: the factory lives across recompositions and always reads
        // itemProvider.value, so a new provider reaches it through the State, not through a new
        // factory.
        val itemContentFactory = remember { LazyLayoutItemContentFactory(saveableStateHolder) { itemProvider.value } }
        val subcomposeLayoutState = remember { SubcomposeLayoutState(SubcomposeSlotReusePolicy(7)) }
        if (prefetchState != null) {
            // A scheduler already set on the prefetch state is used; otherwise the default one is
            // remembered here.
            val scheduler = prefetchState.prefetchScheduler ?: rememberDefaultPrefetchScheduler()
            // Keyed on all four objects: when any of them changes, onDispose clears the old
            // provider before the new one is installed, and leaving the composition sets it back
            // to null.
            DisposableEffect(prefetchState, itemContentFactory, subcomposeLayoutState, scheduler) {
                prefetchState.prefetchHandleProvider = PrefetchHandleProvider(itemContentFactory, subcomposeLayoutState, scheduler)
                onDispose { prefetchState.prefetchHandleProvider = null }
            }
        }
        // The measure lambda is remembered per factory and policy; each measure pass wraps the
        // subcompose scope in a LazyLayoutMeasureScopeImpl so measurePolicy can compose items by
        // index.
        SubcomposeLayout(
            subcomposeLayoutState,
            modifier,
            remember(itemContentFactory, measurePolicy) {
                { constraints -> with(LazyLayoutMeasureScopeImpl(itemContentFactory, this)) { measurePolicy(constraints) } }
            }
        )
    }
}
