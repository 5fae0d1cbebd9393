package app.common

import kotlinx.coroutines.channels.Channel

/**
 * Counts signalled units of work: [acquire] suspends until one is available and takes it.
 */
class WorkGate {
    private val permits = Channel<Unit>(Channel.UNLIMITED)

    suspend fun acquire() {
        permits.receive()
    }

    fun signal() {
        permits.trySend(Unit)
    }
}
