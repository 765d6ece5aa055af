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
    private val j: LazyLayoutItemProvider,
    private val m: Modifier,
    private val e: LazyLayoutPrefetchState,
    private val e1: LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
    private val changed: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = LayoutWithMeasure(j, m, e, e1, composer, updateChangedFlags(changed or 1))
}
