package app.emoji

import android.os.Process
import java.util.concurrent.ThreadFactory

/** Makes threads with the given name and the background priority value. */
class ThreadFactoryNamed(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, name)
        thread.priority = Process.THREAD_PRIORITY_BACKGROUND
        return thread
    }
}
