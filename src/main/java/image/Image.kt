@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package image

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.Constraints
import app.forms.SignatureBox

/** The image takes the minimum size; the painter modifier draws it. */
object ImageMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}

/** Semantics of the stored signature image (arguments: lambda arity and group variant). */
class ImageSemantics(arity: Int, private val variant: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Gespeicherte Unterschrift"
        receiver.role = Role.Image
    }
}

class ImageRestart(
    private val painter: Painter,
    private val m: Modifier,
    private val d: Alignment,
    private val f: ContentScale,
    private val f1: Float,
    private val q: ColorFilter?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = SignatureBox(painter, m, d, f, f1, q, composer, updateChangedFlags(changed or 1))
}
