package app.data

import android.graphics.Canvas
import android.graphics.Matrix

/**
 * A canvas and the size of the area drawn on it (width and height packed as two float bit patterns,
 * width in the high 32 bits). [transform] moves the origin of later drawing and applies [matrix].
 */
class DrawTarget(private val canvas: Canvas, private var packedSize: Long, val matrix: Matrix) {
    private val transform = Transform()

    fun size(): Long = packedSize

    fun setSize(size: Long) {
        packedSize = size
    }

    fun transform(): Transform = transform

    inner class Transform {
        fun translate(x: Float, y: Float) {
            canvas.translate(x, y)
        }

        fun applyTransform() {
            canvas.concat(matrix)
        }
    }
}
