/*
 * Wraps a JPEG-encoded memory block, together with its pixel dimensions and context, as a
 * BaseImage. The Bitmap is decoded only when the bitmap property is read. Instances are built only
 * through the companion object: create wraps an existing block, while createPooled first suspends
 * to take a block of the requested byte size from a MemoryPool and then passes it to create.
 */
package com.zensatra.ultracore.image.jpg

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import app.camera.frame.BaseImage

import app.context.key.ContextDefaults
import app.context.key.ImageContext

import com.zensatra.ultracore.memory.MemoryBlock
import com.zensatra.ultracore.memory.MemoryPool

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * [JpgImage] represents a JPEG image. The image's data buffer can be
 * referenced through [JpgImage.block].
 */
class JpgImage private constructor(
    width: Int,
    height: Int,
    block: MemoryBlock,
    context: ImageContext = ContextDefaults.empty()
) : BaseImage(width, height, block, context) {

    private val extension = "jpg"
    private val mimeType = "image/jpeg"

    override val format: String
        get() = extension

    override val label: String
        get() = mimeType

    override val bitmap: Bitmap
        get() {
            // Reads the whole block stream again on every access and keeps no cached result. When
            // BitmapFactory returns null because the data cannot be decoded, this throws
            // UnsupportedOperationException.
            val result = BitmapFactory.decodeStream(
                block.getInputStream()
            ) ?: throw UnsupportedOperationException("Invalid jpg")
            return result
        }

    override fun toString(): String = "JpgImg([${width}x${height}])"

    companion object Factory {
        @JvmStatic
        @JvmOverloads
        fun create(
            width: Int,
            height: Int,
            block: MemoryBlock,
            context: ImageContext
        ): JpgImage = JpgImage(
            width,
            height,
            block,
            context
        )

        suspend fun createPooled(
            width: Int,
            height: Int,
            size: Int,
            context: ImageContext,
            pool: MemoryPool
        ): JpgImage {
            // The size argument sets the block's byte size and does not depend on width or height.
            val block = pool.allocateSuspending(size)
            return create(width, height, block, context)
        }
    }
}
