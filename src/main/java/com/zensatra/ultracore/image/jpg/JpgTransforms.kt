package com.zensatra.ultracore.image.jpg

import android.graphics.Rect

import app.camera.frame.naturalRotation

import app.context.key.TraceLabels
import app.logging.core.Logger
import app.util.buffer
import app.util.normalizeRotation

import com.zensatra.ultracore.memory.MemoryPool
import com.zensatra.ultracore.memory.MemoryPoolHolder

// Utilities for transforming images in the original image domain
// (as a jpeg) using turbo-jpeg.

/**
 * Rotates the [JpgImage] by its natural rotation and, when [mirrored]
 * is set, flips the result horizontally using the default pool.
 */
suspend fun JpgImage.applyOrientation(
    rect: Rect = Rect(0, 0, width, height),
    mirrored: Boolean = false,
    pool: MemoryPool = MemoryPoolHolder.sharedPool
): JpgImage {
    val defaultOrientation = naturalRotation
    return when {
        // The rotation runs first, so the horizontal flip applies to the already rotated image.
        mirrored -> rotateByDegrees(
            defaultOrientation,
            pool
        ).transformInPool(JpgTransform.FLIP_H)
        else -> rotateByDegrees(
            defaultOrientation,
            pool
        )
    }
}

/**
 * Performs a transformation on the buffered [JpgImage].
 *
 * Returns a new [JpgImage] with the new data.
 */
suspend fun JpgImage.transformInPool(
    transform: JpgTransform,
    pool: MemoryPool = MemoryPoolHolder.sharedPool
): JpgImage = buffer { image ->
    val (width, height) = when (transform) {
        // Quarter turns swap the axes, so a 4000x3000 source gives a 3000x4000 destination.
        JpgTransform.ROTATE_90, JpgTransform.ROTATE_270 -> Pair(
            image.height,
            image.width
        )
        else -> Pair(
            image.width,
            image.height
        )
    }

    // Worst-case size for the output dimensions, because the transformed jpeg length is not known
    // until it is written.
    val maxSize = JpgJNI.maxJpgSize(width, height)

    val traceLabel = TraceLabels.of(image, "transform(transform=$transform)")
    val newContext = image.context + traceLabel
    val dst = JpgImage.createPooled(
        width,
        height,
        maxSize,
        newContext,
        pool
    )

    // The source size passed is the block capacity, so the whole backing buffer is read, not only
    // its used length.
    val writtenBytes = JpgJNI.transform(
        image.block.getBuffer(),
        image.block.capacity,
        dst.block.getBuffer(),
        transform.nativeValue
    )

    // A negative count marks a native failure; the destination is still returned, only with zero
    // length.
    if (writtenBytes >= 0) {
        dst.block.shrinkTo(writtenBytes)
    } else {
        dst.block.shrinkTo(0)
        Logger.e { "Transform failed" }
    }

    dst
}

// Rotations other than 90, 180 and 270 degrees copy the image unchanged.
suspend fun JpgImage.rotateByDegrees(
    degrees: Int,
    pool: MemoryPool = MemoryPoolHolder.sharedPool
): JpgImage = when (normalizeRotation(degrees)) {
    90 -> transformInPool(JpgTransform.ROTATE_90, pool)
    180 -> transformInPool(JpgTransform.ROTATE_180, pool)
    // Any other normalized value, including 0, still runs a NONE transform and yields a new pooled
    // copy.
    270 -> transformInPool(JpgTransform.ROTATE_270, pool)
    else -> transformInPool(JpgTransform.NONE, pool)
}
