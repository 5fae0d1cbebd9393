/*
 * Prepares images for display. loadScaledBitmap downsamples a file toward a pixel budget,
 * loadThumbnail asks MediaStore for a small thumbnail and can fall back to a video frame, and
 * createRoundedDrawable turns a bitmap into a circular drawable that can be rotated. Scaling makes
 * two passes over the same BitmapFactory.Options: a bounds-only decode feeds computeScaledSize and
 * computeSampleSize, and the second decode uses the resulting power-of-two sample size.
 */
package app.ads

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.util.Size
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.util.component1
import androidx.core.util.component2
import kotlin.math.min
import kotlin.math.sqrt

object MediaBitmaps {

    fun loadScaledBitmap(path: String, maxImageSizeInPixels: Int): Bitmap? {
        val options = BitmapFactory.Options()
        // This first pass only fills outWidth and outHeight and allocates no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        val (width, height) = computeScaledSize(
                imageWidth = options.outWidth,
                imageHeight = options.outHeight,
                maxImageSizeInPixels = maxImageSizeInPixels
        )

        options.inSampleSize = computeSampleSize(
                options = options,
                reqWidth = width,
                reqHeight = height
        )

        // This must be reset before the real decode, or the second call would again return only
        // the bounds.
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeFile(path, options)
    }

    private fun computeScaledSize(
            imageWidth: Int,
            imageHeight: Int,
            maxImageSizeInPixels: Int
    ): Size {

        // Same aspect ratio, scaled so that width * height is about maxImageSizeInPixels
        val k = sqrt(maxImageSizeInPixels.toDouble()) / (sqrt(imageWidth.toDouble()) * sqrt(imageHeight.toDouble()))
        // Example: a 4000x3000 image with a budget of 3,000,000 gives k = 0.5 and a 2000x1500
        // target. A budget larger than the image gives k above 1.
        return Size((imageWidth * k).toInt(), (imageHeight * k).toInt())
    }


    private fun computeSampleSize(
            options: BitmapFactory.Options,
            reqWidth: Int,
            reqHeight: Int
    ): Int {

        val (height, width) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        // When the image already fits the target, the sample size stays 1 and the file is decoded
        // at full size.
        if (height > reqHeight || width > reqWidth) {
            // Doubles while the next sample still meets both targets, so the result never drops
            // below them: 4000x3000 against 2000x1500 ends at 2, giving 2000x1500.
            while ((height / (inSampleSize * 2)) >= reqHeight && (width / (inSampleSize * 2)) >= reqWidth) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }

    fun loadThumbnail(contentResolver: ContentResolver, id: Long, path: String): Bitmap? {
        val thumbnail = MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, MediaStore.Images.Thumbnails.MINI_KIND, null)

        // A video frame is extracted only when MediaStore returns no thumbnail and the path
        // contains mp4; any other miss returns null.
        @Suppress("DEPRECATION")
        return if (thumbnail == null && path.contains("mp4")) {
            ThumbnailUtils.createVideoThumbnail(path, MediaStore.Video.Thumbnails.MINI_KIND)
        } else {
            thumbnail
        }
    }

    fun createRoundedDrawable(context: Context, bitmap: Bitmap, rotation: Int): RoundedBitmapDrawable {
        // The centered square crop keeps the circular drawable from being stretched when the input
        // is not square.
        val size = min(bitmap.width, bitmap.height)
        var centerCropBitmap = ThumbnailUtils.extractThumbnail(bitmap, size, size)

        if (rotation != 0) {
            centerCropBitmap = rotateBitmap(centerCropBitmap, rotation)
        }

        return RoundedBitmapDrawableFactory.create(context.resources, centerCropBitmap).apply {
            isFilterBitmap = true
            setAntiAlias(true)
            isCircular = true
        }
    }


    fun rotateBitmap(source: Bitmap, rotation: Int): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(rotation.toFloat())
        // For 90 or 270 degrees the result has width and height swapped.
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

}
