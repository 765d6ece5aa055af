package app.input

import android.view.KeyEvent

/** Maps a key event to a text editing command (0 = none). */
fun interface KeyHandler {
    fun mapKeyEvent(keyEvent: KeyEvent): Int
}
