/*
 * Describes one pending allocation: the requested size, the deferred that receives the
 * MemoryBlock, a timeout and an optional tag.
 */
package com.zensatra.ultracore.memory

import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.atomic.AtomicInteger

internal data class BlockRequest(val size: Int, val block: CompletableDeferred<MemoryBlock>, val timeout: Long, private val id: Int = counter.getAndIncrement(), private val tag: Any? = null) {
    companion object {
        /**
         * Shared by all instances, so each default id is unique.
         */
        private val counter = AtomicInteger()
    }

    override fun toString(): String {
        return "BlockRequest{id=$id size=${formatSize(size)} timeout=$timeout, tag=$tag}"
    }
}
