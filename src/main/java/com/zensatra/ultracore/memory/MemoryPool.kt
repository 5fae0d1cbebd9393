package com.zensatra.ultracore.memory

import app.logging.core.Logger
import app.util.BufferScope
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

/**
 * Memory allocation utility
 *
 * Allocates memory blocks from memory slices and releases the unused slices
 *
 * @constructor
 * @param sliceSizes Sizes of the slices. When no existing slice can provide a block, [allocate] creates
 * the first missing slice whose size fits the request.
 * @param allocateOnDemand If set to true, a new slice of the requested size is created when none of the
 * sliceSizes slices can be created for the request.
 * @param allocationLimit Allocation limit used by [availableSize] for on-demand pools
 * @param suspendingRequestAllocations When set to true, [allocateSuspending] waits for a free block of the
 * requested size if none is available right away. Otherwise it behaves like [allocate].
 * @param suspendingRequestTimeout Default timeout in milliseconds for the [allocateSuspending] operation
 * @param nativeSlices Whether to store memory slices in a native memory zone
 * (outside a JVM heap)
 * @param warmStart Whether to warm up the pool during MemoryPool creation
 */
class MemoryPool(
    val sliceSizes: IntArray,
    private val allocateOnDemand: Boolean = false,
    private val allocationLimit: Int = Int.MAX_VALUE,
    private val suspendingRequestAllocations: Boolean = true,
    private val suspendingRequestTimeout: Long = 400,
    private val nativeSlices: Boolean = true,
    warmStart: Boolean = true
) {
    private val lock = Object()

    private val slices = MutableList<MemorySlice?>(sliceSizes.size) { null }

    private val scope = CoroutineScope(Job())

    /**
     * Conflated, so any number of split or compaction events before the waiter runs collapse into
     * a single wake-up.
     */
    private val freeSignal = Channel<Unit>(Channel.CONFLATED)
    private val requestChannel = Channel<BlockRequest>(Channel.UNLIMITED)

    /**
     * Listeners for memory slice events
     */
    val sliceListeners = CopyOnWriteArrayList<MemorySlice.BlockListener>()

    /**
     * A list of all blocks from the memory pool
     */
    val allBlocks: List<MemoryBlock>
        get() = synchronized(lock) {
            slices.mapNotNull {
                it?.blocks
            }.flatten()
        }

    /**
     * A list of free blocks from the memory pool
     */
    val freeBlocks: List<MemoryBlock>
        get() = allBlocks.filter { !it.isRecycled }

    /**
     * Total size of the non-recycled memory blocks
     */
    val usedSize: Int
        get() = synchronized(lock) {
            freeBlocks.sumOf { it.capacity }
        }

    /**
     * Estimate of available size for a simple or suspending block allocation
     *
     * For non-on-demand pool the property returns max size across all slices
     *
     * For on-demand pool the property returns the difference between the allocation limit and the size
     * of the allocated memory blocks resulting from allocate* method call.
     */
    val availableSize: Int
        get() = synchronized(lock) {
            if (!allocateOnDemand) {
                return slices.mapIndexed { index, slice ->
                    if (slice == null) {
                        // A slot with no slice yet can still be created at its configured size.
                        sliceSizes[index]
                    } else {
                        // A created slice contributes its largest block marked recycled, or 0 when
                        // it has none.
                        slice.blocks.filter { it.isRecycled }.maxByOrNull { it.size }?.size ?: 0
                    }
                }.maxOrNull() ?: 0
            }

            // Subtracts the capacity summed over non-recycled blocks, so the result can go below
            // zero if on-demand slices exceed the limit.
            return allocationLimit - usedSize
        }

    /**
     * The capacity of all slices
     */
    val totalCapacity: Int
        get() = synchronized(lock) {
            slices.sumOf { it?.buffer?.capacity() ?: 0 }
        }

    /**
     * Allocate a new memory block of a given size
     * @throws OutOfMemoryError
     */
    fun allocate(size: Int): MemoryBlock {
        return findBlock(size) ?: throw OutOfMemoryError("Failed to allocate block of size: ${MemoryUtils.formatSize(size)}")
    }

    /**
     * Allocate a memory block, suspend a call until one is freed if not possible to allocate right away
     * @param size Requested block
     * @param tag Optional tag attached to the request
     * @throws CancellationException if no block is found within the timeout
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun allocateSuspending(size: Int, timeout: Long = suspendingRequestTimeout, tag: Any? = null): MemoryBlock {
        if (!suspendingRequestAllocations) {
            return allocate(size)
        }

        // Fast path: a block available now is returned without queuing a request.
        findBlock(size)?.let { return it }

        val block = CompletableDeferred<MemoryBlock>()
        requestChannel.send(BlockRequest(size, block, timeout, tag = tag))

        try {
            return block.await()
        } catch (e: CancellationException) {
            // The caller stopped waiting, so a block already handed over goes back to the pool.
            if (!block.completeExceptionally(e) && !block.isCancelled) {
                BufferScope.release(block.getCompleted())
            }
            throw e
        }
    }

    /**
     * Create a new slice
     */
    private fun createSlice(size: Int): MemorySlice {
        val slice = try {
            MemorySlice(size, nativeSlices)
        } catch (error: OutOfMemoryError) {
            Logger.e(error) {
                "Failed to allocate new slice of ${MemoryUtils.formatSize(size)}"
            }
            // On a failed slice allocation, empty slices are released and a GC is requested before
            // one retry. A second OutOfMemoryError propagates to the caller.
            trim()
            System.gc()
            MemorySlice(size, nativeSlices)
        }

        slice.listener = object : MemorySlice.BlockListener {
            override fun onBlockSplit(slice: MemorySlice, block: MemoryBlock) {
                sliceListeners.forEach {
                    it.onBlockSplit(slice, block)
                }
                // A split or compaction may have produced a block that fits, so any waiting
                // request re-checks.
                freeSignal.trySend(Unit)
            }

            override fun onBlockAllocated(slice: MemorySlice, block: MemoryBlock) {
                sliceListeners.forEach {
                    it.onBlockAllocated(slice, block)
                }
            }

            override fun onCompacted(slice: MemorySlice) {
                sliceListeners.forEach {
                    it.onCompacted(slice)
                }
                freeSignal.trySend(Unit)
            }
        }

        return slice
    }

    /**
     * Create a slice that fits the given size, if possible
     */
    private fun growPool(size: Int) = synchronized(lock) {
        if (size <= 0) {
            return@synchronized
        }

        var slice: MemorySlice? = null

        for (i in sliceSizes.indices) {
            if (slices[i] != null) {
                continue
            }

            // Slots are scanned in order, so the first empty slot whose configured size is at
            // least the request wins, not the smallest fit.
            if (sliceSizes[i] >= size) {
                val allocated = createSlice(sliceSizes[i])
                slices[i] = allocated
                slice = allocated
                break
            }
        }

        if (slice == null && allocateOnDemand) {
            // On-demand slices live after the configured ones. The first empty slot at or past
            // sliceSizes.size is reused, otherwise the list grows.
            var i = sliceSizes.size
            while (i < slices.size) {
                if (slices[i] == null) {
                    break
                }
                i++
            }

            slice = createSlice(size)

            if (i == slices.size) {
                slices.add(slice)
            } else {
                slices[i] = slice
            }
        }
    }

    /**
     * Find an available block for a given size, growing the pool if needed
     */
    fun findBlock(size: Int): MemoryBlock? {
        // Each slice is asked in index order, and the first non-null block is taken.
        fun find() = slices.firstNotNullOfOrNull {
            it?.allocate(size, size)
        }

        synchronized(lock) {
            var block = find()
            if (block == null) {
                // The pool grows only after every existing slice failed, and the search then runs
                // once more so the new slice can serve the request.
                growPool(size)
                block = find()
            }

            return block
        }
    }

    /**
     * Release pool slices that have no allocated blocks.
     *
     * @param includeFirst Whether to release the slice with index 0
     */
    fun trim(includeFirst: Boolean = false) {
        synchronized(lock) {
            // Unless includeFirst is set, slice 0 is kept even when empty, so a base slice stays
            // allocated.
            val startIndex = if (includeFirst) 0 else 1

            for (i in startIndex..<slices.size) {
                val slice = slices[i]
                // Only slices with nothing allocated are released, so no live block loses its
                // memory.
                if (slice != null && slice.allocatedSize == 0) {
                    Logger.d { "Trimmed slice: $slice" }
                    slice.release()
                    slices[i] = null
                }
            }
        }
    }

    /**
     * Close all slices even if they have allocated blocks
     */
    fun close(): Job {
        // The waiting loop is cancelled before slices are released, so it cannot hand out blocks
        // from released slices.
        scope.coroutineContext.cancel()

        synchronized(lock) {
            for (i in slices.indices) {
                slices[i]?.release()
                slices[i] = null
            }
        }

        // The returned Job lets callers wait for the cancelled loop to finish.
        return scope.coroutineContext[Job]!!
    }

    // Releases the slices when the pool is garbage collected
    protected fun finalize() {
        close()
    }

    init {
        if (warmStart) {
            // A size of 0 returns from growPool at once, so no slice is created here.
            growPool(0)
        }

        scope.launch {
            while (isActive) {
                // Requests are served one at a time in send order, so a later request waits until
                // the one before it is satisfied or times out.
                val request = requestChannel.receive()
                Logger.d { "Waiting for memory to allocate $request" }

                var remaining = request.timeout

                while (true) {
                    val timer = System.nanoTime()

                    // Wait for whichever comes first: the remaining timeout or a free signal. The
                    // select result is true only when the timeout wins, and then the request's
                    // deferred is cancelled so its awaiting caller gets a CancellationException.
                    if (select<Boolean> {
                            onTimeout(remaining) { true }
                            freeSignal.onReceive { false }
                    }) {
                        Logger.e { "Timed out waiting for $request" }
                        BufferTimeoutException("Timed out waiting for request: $request")
                        request.block.cancel()
                        break
                    }

                    // Subtract the time actually spent waiting in milliseconds, so the total wait
                    // across repeated signals stays within the request's timeout. For example, 400
                    // ms minus a 150 ms wait leaves 250 ms for the next round.
                    remaining -= (System.nanoTime() - timer) / 1000000

                    val block = findBlock(request.size)

                    Logger.d { "$request not found, remaining time: ${remaining}ms" }
                    if (block != null) {
                        // If the caller gave up, its deferred is no longer active. The found block
                        // is released back instead of being completed into a deferred nobody
                        // reads.
                        if (request.block.complete(block)) {
                            Logger.d { "Found requested block: $block" }
                        } else {
                            // Nobody waits for the block anymore
                            BufferScope.release(block)
                        }

                        break
                    }
                }
            }
        }

        // Signal once at start-up so the first queued request checks for a block right away
        // instead of waiting for a split or compaction.
        freeSignal.trySend(Unit)
    }
}
