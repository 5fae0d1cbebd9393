/*
 * Wraps a pooled memory block as a planar I420 image and exposes three ByteBuffer views over it:
 * the full-size Y plane first, then U and V, each a quarter the size of Y. The Factory aligns
 * width and height before construction. createAsync first suspends to allocate a block of
 * yuvBufferSize bytes from a MemoryPool and then goes through create. The base class checks the
 * block size before the plane views are cut, so a block of the wrong size fails construction.
 */
package com.zensatra.ultracore.image.yuv

import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import app.camera.frame.yuvBufferSize
import app.context.key.ImageContext
import app.util.AspectRatioUtils
import com.zensatra.ultracore.memory.MemoryBlock
import com.zensatra.ultracore.memory.MemoryPool
import com.zensatra.ultracore.memory.MemoryUtils
import java.nio.ByteBuffer

class YuvI420Image @WorkerThread private constructor(
    width: Int,
    height: Int,
    block: MemoryBlock,
    context: ImageContext,
) :
    YuvImageBase(
        width,
        height,
        block,
        context,
    ) {
    override val format: String = "yuvi420"
    private val mimeType: String = "image/yuv"
    override val label: String get() = mimeType

    val planeY: ByteBuffer
    val planeU: ByteBuffer
    val planeV: ByteBuffer

    init {
        planeY = MemoryUtils.slice2(
            block.getBuffer(),
            0,
            width * height,
        )
        // U starts where Y ends. For 640x480, Y spans 307200 bytes, U starts at 307200 and V at
        // 384000, and U and V are each 76800 bytes long.
        planeU = MemoryUtils.slice2(
            block.getBuffer(),
            planeY.capacity(),
            planeY.capacity() / 4
        )
        planeV = MemoryUtils.slice2(
            block.getBuffer(),
            planeY.capacity() + planeU.capacity(),
            planeY.capacity() / 4
        )
    }

    /**
     * Each read allocates a new ARGB_8888 bitmap and fills it natively from the three planes, so
     * keep the result rather than reading the property repeatedly.
     */
    override val bitmap: Bitmap
        get() {
            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                YuvJNI.fromI420toBitmap(planeY, planeU, planeV, width, height, this)
            }
        }

    override fun toString(): String {
        return "YuvI420Img([${width}x$height] refs:$capacity)"
    }

    companion object Factory {
        @WorkerThread
        @JvmStatic
        fun create(
            width: Int,
            height: Int,
            block: MemoryBlock,
            context: ImageContext,
        ): YuvI420Image {
            return YuvI420Image(
                AspectRatioUtils.align(width),
                AspectRatioUtils.align(height),
                block,
                context,
            )
        }

        suspend fun createAsync(
            width: Int,
            height: Int,
            context: ImageContext,
            pool: MemoryPool
        ): YuvI420Image {
            val bufferSize = yuvBufferSize(width, height)
            val block = pool.allocateSuspending(bufferSize)
            return YuvI420Image.create(
                width,
                height,
                block,
                context,
            )
        }
    }
}
