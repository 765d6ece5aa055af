package app.emoji

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import app.compose.CompositeHolder
import java.util.concurrent.ThreadPoolExecutor

/**
 * Loads the emoji metadata of the device's default emoji font provider for the loader's context on
 * the executor, hands the result to the callback and then shuts the executor down.
 */
class InitRunnable(
    private val loader: CompositeHolder,
    private val callback: EmojiCompat.MetadataRepoLoaderCallback,
    private val executor: ThreadPoolExecutor
) : Runnable {
    override fun run() {
        try {
            val config = DefaultEmojiCompatConfig.create(loader.target as Context)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            config.setLoadingExecutor(executor)
            // EmojiCompat.Config gives its loader only to subclasses (protected).
            val getLoader = EmojiCompat.Config::class.java.getDeclaredMethod("getMetadataRepoLoader")
            getLoader.isAccessible = true
            (getLoader.invoke(config) as EmojiCompat.MetadataRepoLoader).load(object : EmojiCompat.MetadataRepoLoaderCallback() {
                override fun onLoaded(metadataRepo: MetadataRepo) {
                    try {
                        callback.onLoaded(metadataRepo)
                    } finally {
                        executor.shutdown()
                    }
                }

                override fun onFailed(throwable: Throwable?) {
                    try {
                        callback.onFailed(throwable)
                    } finally {
                        executor.shutdown()
                    }
                }
            })
        } catch (t: Throwable) {
            callback.onFailed(t)
            executor.shutdown()
        }
    }
}
