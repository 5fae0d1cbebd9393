/*
 * Wraps an android.media.Image as an ImageFrame, copying its planes into Plane objects and caching
 * size, format and timestamp at construction. The cached values stay readable after disposal, but
 * planes and image throw DisposedException once the frame is disposed, and disposal closes the
 * wrapped Image.
 */
package app.camera.frame2

import android.media.Image
import app.context.key.ContextDefaults
import app.context.key.ImageContext
import app.util.DisposedException

internal class CameraImage(
    frameworkImage: Image,
    context: ImageContext = ContextDefaults.empty()
) : ImageFrame(context) {
    private val format2: Int
    override val height: Int
    private val rawImage: Image
    private val planeList: List<Plane>
    private val timestamp: Long
    override val width: Int

    init {
        // rawImage must be assigned first, because the reads below go through the image getter,
        // which returns it.
        rawImage = frameworkImage
        val img = this.image
        planeList = img.planes.map { plane ->
            val buffer = plane.buffer
            Plane(buffer, plane.rowStride, plane.pixelStride)
        }
        timestamp = this.image.timestamp
        height = this.image.height
        width = this.image.width
        format2 = this.image.format
    }

    private fun ensureOpen() {
        if (isDisposed()) throw DisposedException("This image has been closed")
    }

    /**
     * The capture timestamp doubles as the frame id.
     */
    override val id: Long get() = timestamp

    override fun onDisposed() {
        rawImage.close()
    }

    override fun getFormat2(): Int =
        format2

    override val planes: List<Plane>
        get() {
            ensureOpen()
            return planeList
        }

    val image: Image
        get() {
            ensureOpen()
            return rawImage
        }

    override fun toString(): String =
        "CameraImg(${label} [${width}x${height}] refs:${getRefs()} timestamp:${id})"
}
