package app.input

import android.view.KeyEvent
import androidx.compose.ui.input.key.Key

object CursorUtil {
    /** The Compose key code of the event's key (the Android key code in the high 32 bits). */
    @JvmStatic
    fun keyOf(keyEvent: KeyEvent): Long = Key(keyEvent.keyCode).keyCode
}
