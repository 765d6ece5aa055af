package app.input

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

object CursorUtil {
    /** Packs width and height as two float bit patterns, width in the high 32 bits. */
    @JvmStatic
    fun packSize(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** The Compose key code of the event's key (the Android key code in the high 32 bits). */
    @JvmStatic
    fun keyOf(keyEvent: KeyEvent): Long = Key(keyEvent.keyCode).keyCode
}
