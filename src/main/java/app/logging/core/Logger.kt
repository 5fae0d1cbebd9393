package app.logging.core

import android.util.Log

/**
 * The app's logger: lazy messages handed to every planted sink that accepts the priority.
 */
object Logger {

    interface Sink {
        fun isLoggable(tag: String, priority: Int): Boolean = true
        fun log(priority: Int, tag: String, message: String)
    }

    var tag: String = "Camera"

    val sinks: MutableList<Sink> = mutableListOf()

    /** Locks held on the logger by long-lived owners (TorchController holds one while enabled). */
    val firewall = Firewall()

    fun plant(sink: Sink) {
        sinks += sink
    }

    fun stackTraceString(t: Throwable): String = Log.getStackTraceString(t)

    fun log(priority: Int, message: () -> String) {
        var text: String? = null
        for (sink in sinks) {
            if (sink.isLoggable(tag, priority)) {
                text = text ?: message()
                sink.log(priority, tag, text)
            }
        }
    }

    fun v(message: () -> String) = log(Log.VERBOSE, message)
    fun d(message: () -> String) = log(Log.DEBUG, message)
    fun i(message: () -> String) = log(Log.INFO, message)
    fun w(message: () -> String) = log(Log.WARN, message)
    fun e(message: () -> String) = log(Log.ERROR, message)

    fun v(message: String) = log(Log.VERBOSE) { message }
    fun d(message: String) = log(Log.DEBUG) { message }
    fun i(message: String) = log(Log.INFO) { message }
    fun w(message: String) = log(Log.WARN) { message }
    fun e(message: String) = log(Log.ERROR) { message }

    fun e(t: Throwable, message: () -> String = { "" }) =
        log(Log.ERROR) { message() + "\n" + stackTraceString(t) }
}

/** Keeps the locks acquired on it until each is released; [holds] counts them. */
class Firewall {
    private val locks = mutableListOf<Any>()
    val holds: Int get() = synchronized(locks) { locks.size }
    fun acquire(lock: Any) = synchronized(locks) { locks += lock }
    fun release(lock: Any) = synchronized(locks) { locks -= lock }
}

/** Writes to android.util.Log. */
class DebugTree : Logger.Sink {
    override fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
