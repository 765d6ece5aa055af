/*
 * Draw step for a text field's cursor: it draws the field content first, then maps the selection
 * start through offsetMapping into the laid-out text and strokes a vertical 2 dp line through that
 * cursor rectangle at the animated alpha.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package draw

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/** Draws the field content, then the cursor line at the selection start with the blinking alpha. */
class CursorDrawLambda(
    val cursorAlpha: Animatable<Float, AnimationVector1D>,
    val offsetMapping: OffsetMapping,
    val value: TextFieldValue,
    val state: LegacyTextFieldState,
    val cursorBrush: Brush,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) = with(scope) {
        drawContent()
        // Clamping keeps animation values outside 0..1 out of the alpha; when it is 0 the whole
        // cursor step is skipped.
        val alpha = cursorAlpha.value.coerceIn(0f, 1f)
        if (alpha != 0f) {
            val offset = offsetMapping.originalToTransformed(value.selection.start)
            // Without a layout result the cursor falls back to a zero-height rectangle at the
            // top-left corner.
            val rect = state.layoutResult?.value?.getCursorRect(offset) ?: Rect(0f, 0f, 0f, 0f)
            val width = 2.dp.toPx()
            // Adding half the stroke puts the line's left edge on rect.left, and the cap keeps it
            // inside the field: with a width of 100 px and a 4 px stroke, x is at most 98.
            val x = (rect.left + width / 2).coerceAtMost(size.width - width / 2)
            drawLine(cursorBrush, Offset(x, rect.top), Offset(x, rect.bottom), strokeWidth = width, alpha = alpha)
        }
    }
}
