@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.popup

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

/** Size callback of the popup content: stores the size and moves the popup window. */
internal class PopupCallback(val host: PopupLayout, val variant: Int) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        host.popupContentSize = size
        host.updatePosition()
    }
}

/** Popup body: runs the current content held by contentState. */
class PopupContent(val contentState: MutableState<*>, val variant: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (contentState.value as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}

/** Stacks all children at the top-left; the layout is as large as the largest child. */
object PopupMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0
        return layout(width, height) { placeables.forEach { it.placeRelative(0, 0) } }
    }
}

object PopupSemantics {
    /** Marks the node as a popup. */
    @JvmField
    val DEFAULT: SemanticsPropertyReceiver.() -> Unit = { popup() }
}
