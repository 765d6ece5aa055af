package app.emoji

import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.EmojiCompat
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

/**
 * The load state of the configured EmojiCompat (0 loading, 1 loaded, 2 failed, 3 not started),
 * with a lock for a check-then-register, the main-thread handler, and the callbacks waiting for
 * the load to end.
 */
class EmojiCompatState private constructor(private val emojiCompat: EmojiCompat) {
    val lock: ReadWriteLock = ReentrantReadWriteLock()
    val handler = Handler(Looper.getMainLooper())
    val callbacks = Callbacks()

    val loadState: Int
        get() = emojiCompat.loadState

    inner class Callbacks {
        /** EmojiCompat calls the callback on the main thread once the load has ended. */
        fun add(callback: EmojiCompat.InitCallback) {
            emojiCompat.registerInitCallback(callback)
        }
    }

    companion object {
        /** Throws IllegalStateException when EmojiCompat is not configured. */
        @JvmStatic
        fun get(): EmojiCompatState = EmojiCompatState(EmojiCompat.get())
    }
}
