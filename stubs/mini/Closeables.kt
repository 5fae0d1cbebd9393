// Stand-in for mini-kotlin 1.0.x (mini-common) closeable helpers: CompositeCloseable,
// CloseableTracker / DefaultCloseableTracker and the main-thread uiHandler.
package mini

import android.os.Handler
import android.os.Looper
import java.io.Closeable

/** Closes every added [Closeable] together. */
class CompositeCloseable : Closeable {
    private val items = ArrayList<Closeable>()

    fun <T : Closeable> add(closeable: T): T {
        synchronized(items) { items += closeable }
        return closeable
    }

    override fun close() {
        val toClose = synchronized(items) { items.toList().also { items.clear() } }
        toClose.forEach { it.close() }
    }
}

interface CloseableTracker {
    fun clearCloseables()
    fun <T : Closeable> T.track(): T
}

class DefaultCloseableTracker : CloseableTracker {
    private val closeables = CompositeCloseable()
    override fun clearCloseables() = closeables.close()
    override fun <T : Closeable> T.track(): T = closeables.add(this)
}

/** Handler of the main looper. */
val uiHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
