/*
 * Wraps a pooled memory block as an NV21 image. create passes aligned dimensions to the base
 * class, so the image reports those rather than the requested ones. createSuspend first obtains a
 * block of yuvBufferSize bytes from the pool, sized from the unaligned dimensions. At construction
 * the block is split into a luma view and a chroma view. The bitmap property hands both views to
 * native code for conversion.
 */
package com.zensatra.ultracore.image.yuv

import android.graphics.Bitmap
import app.camera.frame.yuvBufferSize
import app.context.key.ContextDefaults
import app.context.key.ImageContext
import app.util.AspectRatioUtils
import com.zensatra.ultracore.memory.MemoryBlock
import com.zensatra.ultracore.memory.MemoryPool
import com.zensatra.ultracore.memory.MemoryUtils
import java.nio.ByteBuffer

class YuvNv21Image private constructor(
    width: Int,
    height: Int,
    block: MemoryBlock,
    ctx: ImageContext = ContextDefaults.empty()
) : YuvImageBase(width, height, block, ctx) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(width: Int, height: Int, block: MemoryBlock, context: ImageContext): YuvNv21Image {
            val alignW = AspectRatioUtils.align(width)
            val alignH = AspectRatioUtils.align(height)
            return YuvNv21Image(alignW, alignH, block, context)
        }

        suspend fun createSuspend(width: Int, height: Int, ctx: ImageContext, pool: MemoryPool): YuvNv21Image {
            val size = yuvBufferSize(width, height)
            // The block comes from the pool before wrapping, so create itself never allocates.
            val block = pool.allocateSuspending(size)
            return create(width, height, block, ctx)
        }
    }

    override val format: String = "yuvnv21"
    private val mimeType: String = "image/yuv"
    // The block holds the Y plane first, followed by the interleaved VU plane
    val yPlane: ByteBuffer = MemoryUtils.slice2(block.getBuffer(), 0, width * height)
    /**
     * The chroma view starts right after the width*height luma bytes and runs to the buffer's
     * limit, so any extra bytes in the block end up in it.
     */
    val uvPlane: ByteBuffer = MemoryUtils.slice2(block.getBuffer(), yPlane.capacity(), block.getBuffer().limit() - yPlane.capacity())

    override val bitmap: Bitmap
        get() {
            // Each read of this property allocates and fills a new ARGB_8888 bitmap; nothing is
            // cached between reads.
            val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            YuvJNI.fromNV21toBitmap(yPlane, uvPlane, width, height, bmp)
            return bmp
        }

    override val label: String get() = mimeType
    override fun toString(): String = "YuvNV21Img([${width}x$height] refs:${capacity})"
}
