/*
 * Carves one fixed buffer, native through MemoryJNI or a direct ByteBuffer, into an offset-ordered
 * list of blocks that cover it, starting as one free block. allocate splits the first free block
 * that fits into a used part and a free remainder. splitBlock hands a block's tail back as free
 * space and then merges adjacent free blocks. All list changes run under one lock, and the
 * listener is told of each.
 */
package com.zensatra.ultracore.memory

import java.nio.ByteBuffer
import java.util.LinkedList

class MemorySlice(
    bufferSize: Int,
    private val nativeBuffer: Boolean = true
) {

    val buffer: ByteBuffer = if (nativeBuffer) {
        // A null result from the native allocator is reported as OutOfMemoryError.
        MemoryJNI.newByteBuffer(bufferSize) ?: throw OutOfMemoryError()
    } else {
        ByteBuffer.allocateDirect(bufferSize)
    }

    var listener: BlockListener? = null

    /**
     * Guards blockList and released; synchronized is reentrant, so splitBlock can call
     * mergeFreeBlocks while holding it.
     */
    private val lock = Object()
    private val blockList = LinkedList<MemoryBlock>()

    private var released: Boolean = false

    init {
        blockList.add(
            MemoryBlock(
            memorySlice = this,
            offset = 0,
            size = buffer.capacity(),
            isRecycled = true,
            length = buffer.capacity()
            )
        )
    }

    val blocks: List<MemoryBlock>
        get() = synchronized(lock) { blockList.toList() }

    val allocatedSize: Int
        get() = synchronized(lock) {
            // Counts the reserved size of used blocks, not their length.
            blockList.sumOf { if (it.isRecycled) 0 else it.size }
        }

    /**
     * Returns null when no free block has at least capacity bytes. Example: allocate(100, 256) on
     * a free block at 0 of 1024 yields a used block at 0 with size 256 and length 100, then a free
     * block at 256 of 768.
     */
    fun allocate(size: Int, capacity: Int): MemoryBlock? {
        // Check part size > block capacity
        if (size > capacity) {
            throw IllegalArgumentException("size > capacity")
        }

        synchronized(lock) {

            // Find for a suitable free block
            val iter = blockList.listIterator()
            var out: MemoryBlock? = null

            while (iter.hasNext()) {
                val block = iter.next()

                if (block.isRecycled && block.size >= capacity) {
                    // Divide the free block into an allocated block
                    // and a remaining free block
                    val freeSize = block.size - capacity

                    // Both halves copy the source block's flag, hence the two assignments below.
                    val (newBlock, freeBlock) = divideBlock(block, capacity, size, freeSize)
                    newBlock.isRecycled = false
                    freeBlock.isRecycled = true

                    // Replaces the found block in place and inserts the remainder right after it,
                    // keeping offset order; a remainder whose rawBuffer has zero capacity is
                    // dropped.
                    iter.set(newBlock)

                    if (freeBlock.rawBuffer.capacity() != 0) {
                        iter.add(freeBlock)
                    }

                    out = newBlock

                    listener?.onBlockAllocated(this, newBlock)

                    break
                }
            }

            return out

        }

    }

    /**
     * Cuts at the second argument: the first part keeps the offset and takes the third argument as
     * length, and the second takes the rest with the fourth as length.
     */
    fun divideBlock(
        block: MemoryBlock,
        freeSize: Int,
        freeCapacity: Int,
        capacity: Int
    ): Pair<MemoryBlock, MemoryBlock> {
        val newBlock = MemoryBlock(
            block.memorySlice,
            block.offset,
            freeSize,
            block.isRecycled,
            freeCapacity
        )

        val freeBlock = MemoryBlock(
            block.memorySlice,
            block.offset + freeSize,
            block.size - freeSize,
            block.isRecycled,
            capacity
        )

        return Pair(newBlock, freeBlock)
    }

    /**
     * Example: a 256-byte block at 0 split at 100 keeps 100 bytes plus a free block at 100 of 156,
     * which merges with free neighbours; throws if block, compared by identity, is absent.
     */
    fun splitBlock(block: MemoryBlock, size: Int) {

        synchronized(lock) {

            // Find the given block
            val iter = blockList.listIterator()

            while (iter.hasNext()) {

                val curBlock = iter.next()

                if (curBlock === block) {

                    val freeBlock = MemoryBlock(
                        this,
                        block.offset + size,
                        block.size - size,
                        true,
                        block.size - size
                    )

                    block.size = size

                    iter.add(freeBlock)

                    // Merge blocks to free this part
                    mergeFreeBlocks()

                    listener?.onBlockSplit(this, block)

                    return

                }
            }

            throw IllegalStateException("Block not found")

        }
    }

    fun mergeFreeBlocks() {
        synchronized(lock) {

            val iter = blockList.listIterator()

            while (iter.hasNext()) {
                val curBlock = iter.next()
                val nextBlock = if (iter.hasNext()) {
                    blockList[iter.nextIndex()]
                } else null

                if (curBlock.isRecycled && nextBlock != null && nextBlock.isRecycled) {
                    // Replaces the left block, removes the right one, then steps back so the
                    // merged block is checked again; free runs 0..100, 100..256 and 256..1024
                    // become one block.
                    iter.set(mergeBlocks(curBlock, nextBlock))
                    iter.next()
                    iter.remove()
                    iter.previous()

                }
            }

        }

        // Fires outside the lock, even when nothing was merged.
        listener?.onCompacted(this)

    }

    fun mergeBlocks(left: MemoryBlock, right: MemoryBlock): MemoryBlock {
        return MemoryBlock(
            memorySlice = left.memorySlice,
            offset = left.offset,
            size = left.size + right.size,
            isRecycled = left.isRecycled,
            length = left.size + right.size
        )
    }

    /**
     * Free memory
     */

    fun release() {
        synchronized(lock) {
            if (!released) {
                // The flag makes repeated calls harmless; direct buffers are left to garbage
                // collection.
                released = true
                if (nativeBuffer) {
                    MemoryJNI.freeByteBuffer(buffer)
                }
            }
        }

    }

    protected fun finalize() {
        if (released) {
            return
        }

        if (nativeBuffer) {
            // Free memory through release, which marks it freed: the pool's finalizer may still
            // release this slice afterwards.
            release()
        }
    }


    override fun toString(): String {
        return "MemorySlice(" +
                "buffer=$buffer, " +
                "blocks=${blocks.size}, " +
                "native=$nativeBuffer " +
                "capacity=${formatSize(buffer.capacity())})"
    }

    interface BlockListener {
        fun onBlockAllocated(slice: MemorySlice, newBlock: MemoryBlock)
        fun onBlockSplit(slice: MemorySlice, block: MemoryBlock)
        fun onCompacted(slice: MemorySlice)
    }

}
