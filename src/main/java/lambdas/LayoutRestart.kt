/*
 * Restart lambda for LayoutWithMeasure: it keeps the item provider, modifier, prefetch state,
 * measure policy and changed flags of one call and, when the composer invokes it, calls
 * LayoutWithMeasure again with exactly those values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package lambdas

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import app.forms.LayoutWithMeasure

class LayoutRestart(
    private val itemProvider: LazyLayoutItemProvider,
    private val modifier: Modifier,
    private val prefetchState: LazyLayoutPrefetchState,
    private val measurePolicy: LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The stored flags get their low bit set and go through updateChangedFlags before the call, so
     * the rerun uses the captured arguments rather than any newer ones.
     */
    override fun invoke(composer: Composer, force: Int) = LayoutWithMeasure(itemProvider, modifier, prefetchState, measurePolicy, composer, updateChangedFlags(changed or 1))
}
