/*
 * Base class for YUV images that rejects any block whose capacity differs from yuvBufferSize for
 * the given width and height.
 */
package com.zensatra.ultracore.image.yuv

import app.camera.frame.BaseImage
import app.camera.frame.yuvBufferSize
import app.context.key.ImageContext
import com.zensatra.ultracore.memory.MemoryBlock
import com.zensatra.ultracore.memory.MemoryUtils

abstract class YuvImageBase(
    width: Int,
    height: Int,
    block: MemoryBlock,
    context: ImageContext,
) : BaseImage(
    width,
    height,
    block,
    context
) {
    init {
        val bufferSize = yuvBufferSize(width, height)
        // This runs before subclass initializers, so a block of the wrong size throws
        // IllegalArgumentException before any plane is sliced. The message gives both sizes in
        // bytes and in formatted form.
        require(block.capacity == bufferSize) {
            "YUV has incorrect dimensions for size: [${width}x${height}] Expected ${bufferSize}b (${
                MemoryUtils.formatSize(
                    bufferSize
                )
            }) Got: ${block.capacity}b (${MemoryUtils.formatSize(block.capacity)})"
        }
    }
}
