/*
 * Shares one framework resource among users who lock it while they use it, and closes it only
 * after all of them are done. lock counts a user unless closing has begun. awaitClose marks the
 * resource closed, waits until every lock still held is unlocked, then calls closeFramework.
 * useSuspend wraps a block in a lock and unlock pair.
 */
package app.util

import app.logging.core.Logger
import kotlinx.coroutines.channels.Channel
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

abstract class SharedResource<T>(private val frameworkResource: T) {
    private var closed = false
    private val lock = ReentrantLock()

    protected val count get() = _count

    private var _count = 0

    /**
     * The channel is unbounded, so trySend in unlock never fails for lack of space and no close
     * signal is lost.
     */
    private val closeSignal = Channel<Unit>(Int.MAX_VALUE)

    fun getFrameworkResource(): T {
        synchronized(this) {
            if (closed) throw IllegalStateException("Framework resource is closed")
            return frameworkResource
        }
    }

    private val tokens = ArrayList<ResourceToken>()

    fun lock(token: ResourceToken? = null): Boolean {
        lock.withLock {
            if (closed) return false
            _count++
            if (token != null) {
                tokens += token
            }
            return true
        }
    }

    fun unlock(token: ResourceToken? = null) {
        lock.withLock {
            if (--_count < 0) throw IllegalStateException("Closed too many times!")
            if (closed) {
                Logger.d {
                    "Unlock $this"
                }

                closeSignal.trySend(Unit)
            }
            if (token != null) {
                if (!tokens.remove(token)) throw NoSuchElementException("No token $token")
            }
        }
    }

    suspend fun <R> useSuspend(swallowErrors: Boolean = true, token: ResourceToken? = null, block: suspend T.() -> R): R? {
        // Returns null without running the block once closing has begun. With swallowErrors, a
        // thrown exception also yields null.
        if (!lock(token)) return null
        return try {
            getFrameworkResource().block()
        } catch (ex: Exception) {
            if (swallowErrors) ex.printStackTrace()
            else throw ex
            null
        } finally {
            unlock(token)
        }
    }

    suspend fun awaitClose() {
        var locks: Int
        lock.withLock {
            locks = _count
            // The flag is set under the same lock as the count snapshot, so no new lock can be
            // taken after the count is read and the count can only fall.
            closed = true
        }

        // Example: with two holders, awaitClose waits for two unlock signals before it closes the
        // resource.
        if (locks > 0) {
            Logger.d { "Waiting for $locks processes to release resource" }
            // Every unlock after closing sends one signal
            repeat(locks) {
                Logger.d { "Closing $this, locks remaining: $locks" }
                locks--
                closeSignal.receive()
            }
        }

        Logger.d {
            "Resource $this closed"
        }

        closeFramework(frameworkResource)
    }

    protected abstract fun closeFramework(frameworkResource: T)
}
