package app.future

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

/** Sets the state to true once EmojiCompat has loaded; a failed load leaves it false. */
class LoadedStateListener(private val state: MutableState<Boolean>) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }
}
