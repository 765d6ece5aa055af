package app.emoji

import androidx.emoji2.text.EmojiCompat

/** Tells each callback the end of a load: onInitialized when it succeeded, else onFailed(throwable). */
class ResultPoster(
    private val callbacks: List<EmojiCompat.InitCallback>,
    private val loadState: Int,
    private val throwable: Throwable?
) : Runnable {
    override fun run() {
        for (callback in callbacks) {
            if (loadState == EmojiCompat.LOAD_STATE_SUCCEEDED) callback.onInitialized() else callback.onFailed(throwable)
        }
    }
}
