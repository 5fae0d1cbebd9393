/*
 * Base for frames backed by a memory block: pixel access goes to the block and context lookups go
 * to the given image context, while width and height are fixed when the frame is built.
 */
package app.camera.frame

import app.context.key.ContextDefaults
import app.context.key.ImageContext
import app.util.ImageSource
import com.zensatra.ultracore.memory.MemoryBlock
import java.util.concurrent.atomic.AtomicLong

abstract class BaseImage(
    override val width: Int,
    override val height: Int,
    val block: MemoryBlock,
    override val context: ImageContext = ContextDefaults.empty()
) : Frame, ImageSource by block, ImageContext by context {
    /**
     * This is resolved once, on first read. It uses the id of the source camera image if there is
     * one, otherwise the current time in milliseconds.
     */
    override val id: Long by lazy { cameraImg?.id ?: System.currentTimeMillis() }
    open val timestamp: Long by lazy { cameraImg?.timestampMillis ?: System.currentTimeMillis() }
    open val size: Int get() = block.limit
    open val capacity: Int get() = block.capacity

    companion object {
        private var lastId = AtomicLong()
    }

    init {
        // Lets the block refer back to the image that owns it.
        block.tag = this
    }
}
