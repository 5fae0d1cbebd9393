/*
 * Holds raw image data in a MemoryBlock together with an ImageContext, and builds an Android
 * DngCreator from two context entries: the camera characteristics and a TotalCaptureInfo. It
 * cannot be shown as a Bitmap, because reading bitmap always throws.
 */
package app.image.dng

import android.graphics.Bitmap
import android.hardware.camera2.DngCreator
import app.camera.frame.BaseImage
import app.camera.frame.TotalCaptureInfo
import app.context.key.CameraCharacteristicsKey
import app.context.key.CaptureResultKey
import app.context.key.ImageContext
import com.zensatra.ultracore.memory.MemoryBlock

/**
 * A container for a raw image and its metadata, from which a [DngCreator] can be built.
 */
class DngImage(
    width: Int, height: Int,
    block: MemoryBlock,
    context: ImageContext
) : BaseImage(width, height, block, context) {

    override val format: String = "dng"

    override val bitmap: Bitmap
        get() = throw UnsupportedOperationException()

    override val label: String = "image/x-adobe-dng"

    fun createDngCreator(): DngCreator {
        val characteristics = context[CameraCharacteristicsKey]
        // The safe cast turns a CaptureInfo of any other type into null, so it fails the check
        // below the same way a missing entry does.
        val captureResult = context[CaptureResultKey] as? TotalCaptureInfo?
        require(characteristics != null && captureResult != null) {
            "Given image doesn't have a captureResult or a CameraCharacteristics to generate a DngCreator"
        }
        // require throws IllegalArgumentException before this point if either entry is absent.
        return DngCreator(characteristics, captureResult.totalCaptureResult)
    }

    override fun toString(): String =
        "DngImg(${width}x${height})"

    companion object {
        /**
         * Only forwards to the constructor; no parameter has a default, so JvmOverloads adds no
         * extra overloads.
         */
        @JvmStatic
        @JvmOverloads
        fun create(
            width: Int, height: Int,
            block: MemoryBlock,
            context: ImageContext
        ): DngImage =
            DngImage(width, height, block, context)
    }
}
