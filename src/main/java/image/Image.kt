/*
 * Pieces used to show the stored signature image. A measure policy sizes the layout to its minimum
 * constraints, a semantics lambda labels it for accessibility, and a restart lambda calls
 * SignatureBox again with the arguments it captured.
 */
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
    /**
     * The measurables are ignored and nothing is placed, so the size comes only from the minimums:
     * minWidth 120 and minHeight 0 give a 120 x 0 layout.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}
}

/** Semantics of the stored signature image. */
class ImageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Accessibility services read this German text as the image description.
        receiver.contentDescription = "Gespeicherte Unterschrift"
        receiver.role = Role.Image
    }
}

class ImageRestart(
    private val painter: Painter,
    private val modifier: Modifier,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val changed: Int
) : (Composer, Int) -> Unit {
    /**
     * The captured flags are ORed with 1 and passed through updateChangedFlags, and SignatureBox
     * then runs again with the painter, modifier and other values held since creation.
     */
    override fun invoke(composer: Composer, force: Int) = SignatureBox(painter, modifier, alignment, contentScale, alpha, colorFilter, composer, updateChangedFlags(changed or 1))
}
