@file:JvmName("YuvImageOps")

package com.zensatra.ultracore.image.yuv

import android.util.Log
import app.camera.core.frame.getRotation
import app.camera.core.context.PriorityHints
import app.camera.core.context.TraceLabels
import app.camera.core.buffer.BufferScope
import app.camera.core.util.AspectRatioUtils
import app.camera.core.util.Logger
import com.zensatra.ultracore.image.jpg.JpgImage
import com.zensatra.ultracore.image.jpg.JpgJNI
import com.zensatra.ultracore.memory.MemoryPool
import com.zensatra.ultracore.memory.MemoryPoolDefaults

suspend fun rotate2(
    image: YuvI420Image,
    rotation: Int,
    pool: MemoryPool,
): YuvI420Image {
    return BufferScope.withBuffer(image) { image ->
        // Calculate rotation
        val safeDst = AspectRatioUtils.normalizeRotation(rotation)
        // The destination size comes from the normalised rotation, so a quarter turn swaps width
        // and height.
        val rX = AspectRatioUtils.scaleToFit(image.width, image.height, safeDst)
        // Update hints
        val hintRot = image.getRotation() + safeDst
        val imageContext = image.context +
                TraceLabels.factory.label(image, "rotate(rotation=${safeDst})") +
                PriorityHints.factory.priority(hintRot)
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

suspend fun toJpg2(
    image: YuvI420Image,
    quality: Int = 90,
    pool: MemoryPool = MemoryPoolDefaults.defaultPool(),
): JpgImage {
    return BufferScope.withBuffer(image) { image ->
        val maxSize = JpgJNI.maxYuvI420ToJpgSize(image.width, image.height)
        val imageContext = image.context +
                TraceLabels.factory.label(image, "toJpg(quality=${quality})")
        val dstJpg = JpgImage.factory.createPooled(
            image.width,
            image.height,
            maxSize,
            imageContext,
            pool
        )
        // Get the number of bytes written to the JPEG buffer
        val bytesWritten = JpgJNI.fromI420toJpg(
            image.block.buffer,
            image.width,
            image.height,
            dstJpg.block.buffer,
            quality,
        )
        // -1 means failure
        if (bytesWritten == -1) {
            Logger.tag().let { tag ->
                var message: String? = null
                Logger.sinks().forEach {
                    if (it.isLoggable(tag, Log.ERROR)) {
                        // The message is built at most once, and only when some sink accepts the
                        // error level.
                        if (message == null) {
                            message =
                                "Compression failed: $bytesWritten" // Lazy cost calculation
                        }

                        it.log(Log.ERROR, tag, message!!)
                    }
                }
            }
        } else {
            dstJpg.block.shrinkTo(bytesWritten)
        }
        dstJpg
    }
}

suspend fun toYuvNv12(
    image: YuvI420Image,
    pool: MemoryPool = MemoryPoolDefaults.defaultPool()
): YuvNv21Image {
    return BufferScope.withBuffer(image) { image ->
        val imageContext = image.context +
                TraceLabels.factory.label(image, "toYuvNV12")
        val newImg = YuvNv21Image.createSuspend(
            image.width,
            image.height,
            imageContext,
            pool
        )

        // The V plane is passed where U is expected, so the chroma order in the output is swapped.
        // The result fills an NV21 image even though the function is named for NV12.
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
