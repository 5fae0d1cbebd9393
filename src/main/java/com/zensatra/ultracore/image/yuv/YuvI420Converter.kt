/*
 * Converts NV21 images to planar I420 and on to JPEG. toYuvI420 sizes the destination from the
 * crop rectangle after rotation and allocates it from the pool. Native code then crops, mirrors
 * and rotates the source buffer into the destination's three planes. toJpeg chains a full-frame
 * conversion with the I420 JPEG encoder.
 */
package com.zensatra.ultracore.image.yuv

import android.graphics.Rect
import app.context.key.TraceLabels
import app.util.AspectRatioUtils
import app.util.withBuffer
import com.zensatra.ultracore.image.jpg.JpgImage
import com.zensatra.ultracore.memory.MemoryPool
import com.zensatra.ultracore.memory.MemoryPoolHolder

suspend fun YuvNv21Image.toYuvI420(
    cropRect: Rect = Rect(0, 0, width, height),
    mirror: Boolean = false,
    rotation: Int = 0,
    pool: MemoryPool = MemoryPoolHolder.sharedPool
): YuvI420Image = withBuffer(this) { img ->
    val (targetW, targetH) = AspectRatioUtils.rotatedSize(cropRect.width(), cropRect.height(), rotation)
    // The destination inherits the source context plus a trace label recording the crop, mirror
    // and rotation arguments.
    val dest = YuvI420Image.createAsync(
        targetW,
        targetH,
        context = img.context + TraceLabels.of(img, "toYuvI420(cropRect=$cropRect, mirror=$mirror, rotation=$rotation)"),
        pool = pool
    )
    YuvJNI.transformI420(
        img.block.getBuffer(),
        img.width, img.height,
        /* isNV21 = */ 1,
        dest.planeY, dest.planeU, dest.planeV,
        mirror, rotation, cropRect.left, cropRect.top, cropRect.right, cropRect.bottom
    )
    dest
}

suspend fun YuvNv21Image.toJpeg(
    quality: Int = 90,
    pool: MemoryPool = MemoryPoolHolder.sharedPool
): JpgImage {
    // This uses the defaults of the full frame, with no mirror and no rotation.
    val i420 = toYuvI420(pool = pool)
    return i420.toJpg2(quality, pool)
}
