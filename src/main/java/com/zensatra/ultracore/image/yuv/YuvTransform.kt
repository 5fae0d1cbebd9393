/*
 * Crops, mirrors and rotates a YUV image into a newly allocated I420 image. transformRotated
 * normalizes the rotation and sizes the destination from the rotated crop. It also extends the
 * context with trace, priority and mirror hints and calls the native transform with a flag for the
 * source layout. transform2 either rotates an I420 source directly or falls back to
 * transformRotated.
 */
package com.zensatra.ultracore.image.yuv

import android.graphics.Rect
import app.camera.frame.naturalRotation
import app.camera.frame.naturalRotationMirrored
import app.context.key.MirrorHints
import app.context.key.PriorityHints
import app.context.key.TraceLabels
import app.util.AspectRatioUtils
import app.util.withBuffer
import com.zensatra.ultracore.memory.MemoryPool
import com.zensatra.ultracore.memory.MemoryPoolHolder

suspend fun YuvImageBase.transformRotated(
    cropRect: Rect = Rect(0, 0, width, height),
    mirror: Boolean = false,
    rotation: Int = if (mirror) naturalRotationMirrored else naturalRotation,
    pool: MemoryPool = MemoryPoolHolder.sharedPool
) : YuvI420Image = withBuffer(this) { img ->
    val normalizedRotation = AspectRatioUtils.normalizeRotation(rotation)
    val (targetW, targetH) = AspectRatioUtils.rotatedSize(
        width = cropRect.width(),
        height = cropRect.height(),
        rotation = normalizedRotation
    )
    // A missing priority hint counts as 0. The new hint adds the normalized rotation, so a stored
    // 10 with a normalized rotation of 90 gives 100.
    val priority = img.context[PriorityHints] ?: 0
    val newPriority = priority + (normalizedRotation)
    val dest = YuvI420Image.createAsync(
        width = targetW,
        height = targetH,
        context = img.context
            .plus(TraceLabels.of(img, "transform(cropRect=$cropRect, mirror=$mirror, rotation=$newPriority)"))
            .plus(PriorityHints.of(newPriority))
            .plus(MirrorHints.of(mirror)),
        pool = pool
    )
    YuvJNI.transformI420(
        img.block.getBuffer(),
        img.width, img.height,
        // Source layout passed to native code: 0 = I420, 1 = NV21
        when (img) {
            is YuvI420Image -> 0
            is YuvNv21Image -> 1
            else -> throw UnsupportedOperationException()
        },
        dest.planeY, dest.planeU, dest.planeV,
        mirror, normalizedRotation,
        cropRect.left, cropRect.top, cropRect.right, cropRect.bottom
    )
    dest
}

suspend fun YuvImageBase.transform2(
    cropRect: Rect = Rect(0, 0, width, height),
    mirror: Boolean = false,
    rotation: Int = 0,
    pool: MemoryPool = MemoryPoolHolder.sharedPool
): YuvI420Image {
    // The request counts as identity only with no mirror, zero rotation and a crop exactly
    // matching the full frame.
    val needsTransform = mirror || rotation != 0 ||
            cropRect.left != 0 || cropRect.right != width ||
            cropRect.top != 0 || cropRect.bottom != height
    // An I420 source without crop, mirror or rotation only needs its natural rotation applied
    return if (!needsTransform && this is YuvI420Image) {
        this.rotate2(rotation = naturalRotation, pool = pool)
    } else {
        // NV21 sources and any non-identity request end up here. The rotation is the natural one,
        // or its mirrored variant when mirror is set.
        transformRotated(cropRect = cropRect, mirror = mirror, pool = pool, rotation = if(mirror) naturalRotationMirrored else naturalRotation)
    }
}
