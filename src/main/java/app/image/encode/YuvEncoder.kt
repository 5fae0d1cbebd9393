/*
 * Converts an Android Bitmap into an I420 image of the same size, taken from a memory pool, whose
 * Y, U and V planes are filled by a native conversion.
 */
package app.image.encode

import android.graphics.Bitmap
import app.context.key.ContextDefaults
import app.context.key.ImageContext
import com.zensatra.ultracore.image.yuv.YuvI420Image
import com.zensatra.ultracore.image.yuv.YuvJNI
import com.zensatra.ultracore.memory.MemoryPool
import com.zensatra.ultracore.memory.MemoryPoolHolder

/**
 * Converts the bitmap into a newly allocated I420 image.
 */
suspend fun Bitmap.toI420(
    pool: MemoryPool = MemoryPoolHolder.sharedPool,
    context: ImageContext = ContextDefaults.empty(),
): YuvI420Image {
    val width = this.width
    val height = this.height
    // The also block hands back the allocated image once the native call has written into its
    // three planes.
    return YuvI420Image.createAsync(width, height, context, pool).also {
        YuvJNI.fromBitmapToI420(this, it.planeY, it.planeU, it.planeV, this.width, this.height)
    }

}
