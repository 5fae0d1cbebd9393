/*
 * Suspending conversions on YuvI420Image: rotation, JPEG encoding and conversion to an NV21 image.
 * Each one runs inside BufferScope.withBuffer on the source and allocates the destination from a
 * MemoryPool, which defaults to the shared pool. It extends the source context with a trace label
 * naming the operation, fills the destination through a native call and returns it.
 */
@file:JvmName("YuvImageOps")

package com.zensatra.ultracore.image.yuv

import android.util.Log
import app.camera.frame.naturalRotation
import app.camera.frame.rotation
import app.context.key.PriorityHints
import app.context.key.TraceLabels
import app.logging.core.Logger
import app.util.AspectRatioUtils
import app.util.BufferScope
import com.zensatra.ultracore.image.jpg.JpgImage
import com.zensatra.ultracore.image.jpg.JpgJNI
import com.zensatra.ultracore.memory.MemoryPool
import com.zensatra.ultracore.memory.MemoryPoolHolder

suspend fun YuvI420Image.rotate2(
    rotation: Int = naturalRotation,
    pool: MemoryPool = MemoryPoolHolder.sharedPool,
): YuvI420Image {
    return BufferScope.withBuffer(this) { image ->
        // Calculate rotation
        val safeDst = AspectRatioUtils.normalizeRotation(rotation)
        // The destination dimensions come from the normalized angle; the first value is passed as
        // width and the second as height when allocating.
        val rX = AspectRatioUtils.rotatedSize(image.width, image.height, safeDst)
        // Update hints
        val hintRot = image.rotation + safeDst
        // The priority hint carries the accumulated rotation, summed without normalizing, so an
        // image at 270 rotated by 180 gets 450.
        val imageContext = image.context +
                TraceLabels.of(image, "rotate(rotation=${safeDst})") +
                PriorityHints.of(hintRot)
        // Create new buffer
        val newImg = YuvI420Image.Factory.createAsync(
            rX.first,
            rX.second,
            imageContext,
            pool
        )
        // Rotate via library
        YuvJNI.rotateI420(
            image.planeY,
            image.planeU,
            image.planeV,
            image.width,
            image.height,
            newImg.planeY,
            newImg.planeU,
            newImg.planeV,
            safeDst,
        )
        newImg
    }
}

suspend fun YuvI420Image.toJpg2(
    quality: Int = 90,
    pool: MemoryPool = MemoryPoolHolder.sharedPool,
): JpgImage {
    return BufferScope.withBuffer(this) { image ->
        val maxSize = JpgJNI.maxYuvI420ToJpgSize(image.width, image.height)
        val imageContext = image.context +
                TraceLabels.of(image, "toJpg(quality=${quality})")
        val dstJpg = JpgImage.createPooled(
            image.width,
            image.height,
            maxSize,
            imageContext,
            pool
        )
        // Get the number of bytes written to the JPEG buffer
        val bytesWritten = JpgJNI.fromI420toJpg(
            image.block.getBuffer(),
            image.width,
            image.height,
            dstJpg.block.getBuffer(),
            quality,
        )
        // -1 means failure
        if (bytesWritten == -1) {
            // The message is built at most once, and only when some sink accepts ERROR for the
            // tag; the same string goes to every such sink. The JPEG is still returned with its
            // unshrunk block.
            Logger.tag.let { tag ->
                var message: String? = null
                Logger.sinks.forEach {
                    if (it.isLoggable(tag, Log.ERROR)) {
                        if (message == null) {
                            message =
                                "Compression failed: $bytesWritten" // Lazy cost calculation
                        }

                        it.log(Log.ERROR, tag, message!!)
                    }
                }
            }
        } else {
            // Trims the block to the encoded length so the image covers only valid JPEG bytes; for
            // example, a 2 MB bound shrinks to 300000 bytes.
            dstJpg.block.shrinkTo(bytesWritten)
        }
        dstJpg
    }
}

suspend fun YuvI420Image.toYuvNv12(
    pool: MemoryPool = MemoryPoolHolder.sharedPool
): YuvNv21Image {
    return BufferScope.withBuffer(this) { image ->
        val imageContext = image.context +
                TraceLabels.of(image, "toYuvNV12")
        val newImg = YuvNv21Image.createSuspend(
            image.width,
            image.height,
            imageContext,
            pool
        )

        // The V plane is passed in the U slot and U in the V slot, so the native call receives the
        // chroma planes in swapped order.
        YuvJNI.fromI420toNV21(
            image.planeY,
            image.planeV,
            image.planeU,
            image.width,
            image.height,
            newImg.yPlane,
            newImg.uvPlane,
        )
        newImg
    }
}
