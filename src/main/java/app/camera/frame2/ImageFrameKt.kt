package app.camera.frame2

import android.graphics.ImageFormat
import app.context.key.ActiveKey
import app.context.key.TraceLabels
import app.image.dng.DngImage
import app.util.withBuffer
import com.zensatra.ultracore.image.jpg.JpgImage
import com.zensatra.ultracore.image.yuv.YuvJNI
import com.zensatra.ultracore.image.yuv.YuvNv21Image
import com.zensatra.ultracore.memory.MemoryJNI
import com.zensatra.ultracore.memory.MemoryPool
import com.zensatra.ultracore.memory.MemoryPoolHolder
import java.nio.ByteBuffer

/**
 * Copies two planes -> YuvImage
 */
private fun ImageFrame.copyYuvPlanesInternal(yuv_image: YuvNv21Image) {
    // Copies one plane; strided planes are copied row by row
    fun copyPlane(image: ImageFrame, index: Int, buffer: ByteBuffer) {
        val plane = image.planes[index]
        // A row stride of zero or equal to the width means the rows are tightly packed and can be
        // copied in one block.
        if (plane.rowStride == 0 || plane.rowStride == image.width) {
            buffer.put(plane.buffer)
            MemoryJNI.copyByteBuffer(buffer, plane.buffer)
        } else {
            // Padded rows are copied one at a time, keeping only width bytes from each stride.
            YuvJNI.copyPlane(plane.buffer, buffer, image.width, plane.rowStride)
        }
    }

    // Copy the YUV pixels
    if (this.getFormat2() != ImageFormat.YUV_420_888) {
        throw IllegalArgumentException("Not a YUV")
    }

    copyPlane(this, 0, yuv_image.yPlane)
    // Plane index 2 is used as the interleaved chroma source for the NV21 UV plane; plane 1 is
    // never read.
    copyPlane(this, 2, yuv_image.uvPlane)

    // Reset the buffer position
    this.planes[0].buffer.rewind()
    // Rewinding lets the source planes and the new image be read again from the start.
    this.planes[2].buffer.rewind()
    yuv_image.yPlane.rewind()
    yuv_image.uvPlane.rewind()
}

suspend fun ImageFrame.toDng(pool: MemoryPool = MemoryPoolHolder.sharedPool): DngImage? {
    return withFrameBuffer { frame ->
        if (frame.getFormat2() != ImageFormat.RAW_SENSOR) {
            throw IllegalArgumentException("Not a DNG")
        } else    {
            // Capacity rather than remaining is used, so the whole backing buffer is copied
            // whatever its current position.
            val length = frame.planes[0].buffer.capacity()
            // Allocate memory for the raw plane data
            val rgbaPlane = pool.allocateSuspending(length)
            rgbaPlane.writeData(frame.planes[0].buffer)
            DngImage.create(
                frame.width,
                frame.height,
                rgbaPlane,
                frame.context + TraceLabels.of(frame, "toDng")
            )
        }
    }
}

suspend fun ImageFrame.toJpg(pool: MemoryPool = MemoryPoolHolder.sharedPool): JpgImage? {
    return withFrameBuffer { frame ->
        if (frame.getFormat2() != ImageFormat.JPEG) {
            throw IllegalArgumentException("Not a JPG")
        } else    {
            val length = frame.planes[0].buffer.capacity()
            // Allocate memory for the raw plane data
            val rgbaPlane = pool.allocateSuspending(length)
            rgbaPlane.writeData(frame.planes[0].buffer)
            JpgImage.create(
                frame.width,
                frame.height,
                rgbaPlane,
                frame.context + TraceLabels.of(frame, "toJpg")
            )
        }
    }
}

/**
 * Converts the frame into an NV21 image (a Y plane and an interleaved chroma plane)
 */
suspend fun ImageFrame.toYuv(pool: MemoryPool = MemoryPoolHolder.sharedPool): YuvNv21Image? {
    return withFrameBuffer { frame ->
        val context = frame.context + TraceLabels.of(frame, "toYuvNV21")
        // The trace label is added to the frame's context, so allocation and later work carry the
        // "toYuvNV21" tag.
        val yuv_image = YuvNv21Image.createSuspend(frame.width, frame.height, context, pool)
        // Copy the YUV pixels
        frame.copyYuvPlanesInternal(yuv_image)
        // Return the YUV image
        return@withFrameBuffer yuv_image
    }
}

/**
 * Executes a block of code with a frame buffer, but ensures
 * that the lifecycle of the buffer is verified before and after.
 */
private suspend fun <T> ImageFrame.withFrameBuffer(block: suspend (ImageFrame) -> T): T? {
    val lifecycle = this.context[ActiveKey.Key]
    // A frame with no lifecycle in its context is treated as active.
    val didStart = lifecycle?.isActive() ?: true
    if (!didStart) {
        return null
    }

    return try {
        withBuffer(this) {
            block(it)
        }
    } finally {
        // The lifecycle is released even when the block throws, so each conversion ends that
        // lifecycle; a second conversion returns null if release makes it inactive.
        lifecycle?.release()
    }
}
