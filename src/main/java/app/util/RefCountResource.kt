/*
 * Counts retains and releases of an image source, and calls onDisposed once, when a release brings
 * the count to zero. After that, retain and release throw. Optional tokens let a caller match each
 * release to an earlier retain.
 */
package app.util

abstract class RefCountResource(private var refs: Int = 0) : ImageSource {
    protected val lock = Any()
    private val tokens = mutableListOf<Any>()
    private var disposed: Boolean = false

    override fun retain(token: Any?) {
        synchronized(lock) {
            if (token != null) {
                tokens += token
            }

            if (isDisposed()) {
                throw DisposedException("Resource [$this] is disposed")
            }

            refs++
        }
    }

    fun hasReferences(): Boolean {
        synchronized(lock) {
            return refs > 0
        }
    }

    open fun getRefs() = refs

    override fun release(token: Any?): Boolean {
        synchronized(lock) {
            if (isDisposed()) throw DisposedException("Resource [$this] is disposed")
            if (token != null) {
                if (!tokens.remove(token)) throw IllegalArgumentException("Token $token not found [$this]")
            }

            // Example: after two retains, the first release leaves 1 and returns false; the second
            // leaves 0, disposes the resource and returns true.
            refs--

            if (refs < 0) {
                throw DisposedException("Released an unused resource [$this]")
            }

            if (refs == 0) {
                // This runs inside the lock held by release, so onDisposed does too.
                dispose()
                return true
            }

            return false
        }
    }

    open fun getTokens() = tokens

    private fun dispose() {
        synchronized(lock) {
            if (disposed) return

            disposed = true
        }

        onDisposed()
    }

    open fun isDisposed() = disposed

    /** Runs once, when the last reference is released. */
    protected abstract fun onDisposed()

    override fun toString(): String {
        return "RefCountResource(_refs=$refs, _tokens=$tokens, _disposed=$disposed)"
    }
}
