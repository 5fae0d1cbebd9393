package com.zensatra.ultracore.image.yuv

import android.graphics.Rect
import app.camera.context.MirrorHints
import app.camera.context.PriorityHints
import app.camera.context.TraceLabels
import app.camera.frame.getNaturalRotation
import app.camera.frame.getNaturalRotationMirrored
import app.camera.geometry.AspectRatioUtils
import app.camera.scope.withBuffer
import com.zensatra.ultracore.memory.MemoryPool
import com.zensatra.ultracore.memory.MemoryPoolHolder

suspend fun transformRotated(image: YuvImageBase, cropRect: Rect, mirror: Boolean, rotation: Int, pool: MemoryPool) : YuvI420Image = withBuffer(image) { img ->
    val normalizedRotation = AspectRatioUtils.normalizeRotation(rotation)
    val (targetW, targetH) = AspectRatioUtils.rotatedSize(
        width = cropRect.width(),
        height = cropRect.height(),
        rotation = normalizedRotation
    )
    // An image with no priority hint is treated as priority 0.
    val priority = img.context[PriorityHints.PriorityHintFactory] ?: 0
    // The priority hint grows by the normalized rotation, and the trace label records this sum
    // under the rotation name.
    val newPriority = priority + (normalizedRotation)
    val dest = YuvI420Image.factory.createAsync(
        width = targetW,
        height = targetH,
        context = img.context
            .plus(TraceLabels.TraceLabelFactory.create(img, "transform(cropRect=$cropRect, mirror=$mirror, rotation=$newPriority)"))
            .plus(PriorityHints.PriorityHintFactory.create(newPriority))
            .plus(MirrorHints.MirrorHintFactory.create(mirror)),
        pool = pool
    )
    YuvJNI.transformI420(
        img.block.buffer,
        img.width, img.height,
        // Source layout passed to native code: 0 = I420, 1 = NV21
        when (img) {
            is YuvI420Image -> 0
            is YuvNv21Image -> 1
            else -> throw UnsupportedOperationException()
        },
        dest.yPlane, dest.uPlane, dest.vPlane,
        mirror, normalizedRotation,
        cropRect.left, cropRect.top, cropRect.right, cropRect.bottom
    )
    dest
}

suspend fun YuvImageBase.transform2(
    cropRect: Rect = Rect(0, 0, width, height),
    mirror: Boolean = false,
    rotation: Int = 0,
    pool: MemoryPool = MemoryPoolHolder.defaultPool()
): YuvI420Image {
    // Any mirror, rotation or crop other than the full frame means native transformation is
    // needed.
    val needsTransform = mirror || rotation != 0 ||
            AspectRatioUtils.rectLeft(cropRect) != 0 || AspectRatioUtils.rectRight(cropRect) != width ||
            AspectRatioUtils.rectTop(cropRect) != 0 || AspectRatioUtils.rectBottom(cropRect) != height
    // An I420 source without crop, mirror or rotation only needs its natural rotation applied
    return if (!needsTransform && this is YuvI420Image) {
        // The rotation argument is ignored on both paths; only the natural rotation is applied.
        this.rotate2(rotation = getNaturalRotation(), pool = pool)
    } else {
        // The caller's rotation is replaced by the natural rotation, using the mirrored variant
        // when mirroring. NV21 sources always take this path, even without crop or mirror.
        transformRotated(image = this, cropRect = cropRect, mirror = mirror, pool = pool, rotation = if(mirror) getNaturalRotationMirrored() else getNaturalRotation())
    }
}
