/*
 * A block is one region of a MemorySlice's buffer, tracked by reference counts. Callers write
 * through writeData and read through getBuffer or getInputStream. shrinkTo hands the unused tail
 * back to the slice, and disposal marks the block recycled and makes the slice merge free blocks.
 */
package com.zensatra.ultracore.memory

import app.logging.core.Logger
import app.util.RefCountResource
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * Alloc的输出节点
 * Block引用机制参见[RefCountResource]类注释
 *
 *
 * @param memorySlice 此节点所属的分配器
 * @param size  此节点实际分配到的内存大小
 */
class MemoryBlock(val memorySlice: MemorySlice, val offset: Int, var size: Int, var isRecycled: Boolean = false, length: Int) : RefCountResource() {
    /**
     * 与此内存关联的任意属性都可以被保存在这里，此处可以保存任意对象。
     */
    var tag: Any? = null
    /** 此内存分配到的缓存 */
    private var buffer: ByteBuffer

    val capacity get() = buffer.capacity()
    val limit get() = buffer.limit()
    val rawBuffer get() = buffer

    /** Held by someone (a buffer scope or an owner); a new block is held by no one. */
    val isInUse: Boolean get() = hasReferences()

    init {
        // The block's buffer is built from the slice's shared buffer at this offset and length.
        this.buffer = slice2(memorySlice.buffer, offset, length)
    }
    /**
     * 获取此节点存储的ByteBuffer
     */
    fun getBuffer(): ByteBuffer {
        ensureNotRecycled()
        synchronized(lock) {
            return buffer
        }
    }

    fun getInputStream(): InputStream {
        ensureNotRecycled()
        // Array-backed buffers are read up to limit straight from their array. Other buffers are
        // read through a rewound duplicate, so the block's own position stays unchanged.
        return if (getBuffer().hasArray()) ByteArrayInputStream(getBuffer().array(), getBuffer().arrayOffset(), getBuffer().limit()) else ByteBufferInputStream(getBuffer().duplicate().apply { rewind() })
    }

    fun writeData(data: ByteBuffer) {
        synchronized(lock) {
            ensureNotRecycled()

            with(buffer) {
                // clear resets position to 0 and limit to capacity; data larger than capacity
                // makes put throw BufferOverflowException.
                clear()
                put(data)
                // Setting limit to the written end, then position to 0, leaves exactly the new
                // bytes readable.
                limit(getBuffer().position())
                position(0)
            }
        }
    }

    private fun ensureNotRecycled() {
        if (this.isRecycled) {
            throw IllegalStateException("This block has been recycled!")
        }
    }

    protected fun finalize() {
        // A block that was never recycled and holds no references is logged as leaked when
        // collected.
        if (!isRecycled && !isInUse) {
            Logger.e("Leaked block: $this")
        }
    }

    /**
     * 将当前Block收缩至指定大小并创建空闲节点
     *
     * @param newSize 收缩至该值的大小
     */
    fun shrinkTo(newSize: Int) {
        synchronized(lock) {
            ensureNotRecycled()

            if (isInUse) {
                throw IllegalStateException("Cant shrink a block that is in use")
            }

            if (newSize == capacity) {
                return  // already correct Size
            }

            if (newSize > capacity) {
                throw IllegalArgumentException("newSize must be <= capacity")
            }

            // The buffer is narrowed before the slice splits off the rest of the region.
            buffer = slice2(buffer, 0, newSize)
            memorySlice.splitBlock(this, newSize)
        }
    }

    override fun onDisposed() {
        // Marking recycled first makes every later accessor throw.
        isRecycled = true
        memorySlice.mergeFreeBlocks()
    }

    override fun toString(): String {
        return StringBuilder().run {
            append("Block{")
            append("$").append(formatSize(size)).append(" ")
            append("refs:").append(getRefs()).append("} ")
            append( if(tag != null) "tag=$tag" else "" ).append(",")
            append( if(getTokens().isNotEmpty()) getTokens().toString() else "").append("}")
        }.toString()
    }
}
