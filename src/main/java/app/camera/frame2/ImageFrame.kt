package app.camera.frame2

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import app.camera.frame.Frame
import app.context.key.ContextDefaults
import app.context.key.ImageContext
import app.util.RefCountResource
import java.nio.ByteBuffer
import kotlinx.coroutines.runBlocking

/**
 * Defines a single image frame.  This is used to wrap different
 * image frames from different input sources, and provide a common
 * interface for image conversion and middleware.
 */
sealed class ImageFrame(override val context: ImageContext = ContextDefaults.empty())
    : Frame, RefCountResource(), ImageContext by context {
    /**
     * The format of the image frame, using the `ImageFormat` constants.
     */
    abstract fun getFormat2(): Int

    /** The mime type, see [label]. */
    override val format: String get() = label

    /**
     * The UnixTimeStamp
     */
    val timestampMillis = System.currentTimeMillis()

    /**
     * The label of this frame
     */
    override val label: String get() {
        // Formats other than these three get the generic label rather than failing.
        return when (getFormat2()) {
            ImageFormat.JPEG -> "image/jpeg"
            ImageFormat.RAW_SENSOR -> "image/x-adobe-dng"
            ImageFormat.YUV_420_888 -> "image/yuv"
            else -> "image/unknown"
        }
    }

    /**
     * The getBitmap of this image - this can entail a costly
     * conversion process.  It is recommended to avoid using this method
     * from the main thread.
     */
    override val bitmap: Bitmap
        get() = runBlocking {
            // runBlocking blocks the calling thread until the conversion finishes, so each read
            // repeats the full copy.
            when (getFormat2()) {
                // Throws a null pointer exception when the frame's lifecycle is no longer active,
                // because the conversion then returns null.
                ImageFormat.JPEG -> this@ImageFrame.toJpg()!!.bitmap
                ImageFormat.YUV_420_888 -> this@ImageFrame.toYuv()!!.bitmap
                else -> throw UnsupportedOperationException("Invalid image format")
            }
        }

    /**
     * When the frame contains planar data, the pixel data is stored
     * in the `planes` buffer.
     */
    abstract val planes: List<Plane>

    /**
     * rowStride is the byte distance between rows and pixelStride the distance between samples;
     * both can exceed the visible width.
     */
    data class Plane(val buffer: ByteBuffer, val rowStride: Int, val pixelStride: Int)

    companion object {
        /**
         * Wraps a camera [Image] as a frame.
         */
        @JvmStatic
        @JvmOverloads
        fun fromImage(image: Image,
                      context: ImageContext = ContextDefaults.empty()): ImageFrame {
            // The image is wrapped, not copied, so the frame is only valid while the camera image
            // is open.
            return CameraImage(image, context)
        }
    }
}
