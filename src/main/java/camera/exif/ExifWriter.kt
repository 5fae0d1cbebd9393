/*
 * Writes EXIF attributes and GPS data into an image reached by file path or by a Uri opened
 * read-write, and converts CaptureInfo values into EXIF-ready numbers. init picks the backend from
 * useSupportExif, and each writing method branches on that flag. Callers set attributes and
 * location, then call save.
 */
package camera.exif

import android.content.Context
import android.hardware.camera2.CaptureResult
import android.location.Location
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Rational
import androidx.exifinterface.media.ExifInterface
import app.camera.frame.CaptureInfo

class ExifWriter(
    context: Context,
    uri: Uri? = null,
    path: String? = null,
    private val useSupportExif: Boolean
    )
{
    /**
     * Only one of these two interfaces is ever initialized, chosen by useSupportExif; touching the
     * other throws UninitializedPropertyAccessException.
     */
    private lateinit var supportExifInterface: ExifInterface

    private lateinit var sdExifInterface: ExifInterface

    private var sdFileDescriptor: ParcelFileDescriptor? = null

    /**
     * Each value is turned into text with toString, while a null value is passed on as null.
     */
    fun setAttributes(vararg  attributes: Pair<String, Any?>) {
       attributes.forEach { setAttribute(it.first, it.second?.toString()) }
    }

    fun writeLocation(location: Location) {
        if (useSupportExif) {
            supportExifInterface.setGpsInfo(location)
        } else {
            sdExifInterface.setGpsInfo(location)
        }
    }

    fun getExposureTime(result: CaptureInfo): Double? {
        return toSeconds(result.getValue(CaptureResult.SENSOR_EXPOSURE_TIME))
    }

    fun isFlashFired(result: CaptureInfo): Int {
        // Returns 1 only when FLASH_STATE is present and equals FLASH_STATE_FIRED, and 0
        // otherwise, including when the key is absent.
        return if (result.getValue(CaptureResult.FLASH_STATE) != null) {
            val flashState = result.getValue(CaptureResult.FLASH_STATE)
            if (flashState != null && flashState == CaptureResult.FLASH_STATE_FIRED) {
                1
            } else {
                0
            }
        } else {
            0
        }
    }

    fun getApertureValue(result: CaptureInfo): Double? {
        return result.getValue(CaptureResult.LENS_APERTURE)?.toDouble()
    }

    fun getFocalLength(result: CaptureInfo): Rational? {
        return toRational(result.getValue(CaptureResult.LENS_FOCAL_LENGTH))
    }

    fun getIso(result: CaptureInfo): Int {
        val sensitivity = result.getValue(CaptureResult.SENSOR_SENSITIVITY)
        val postRawBoost = result.getValue(CaptureResult.CONTROL_POST_RAW_SENSITIVITY_BOOST)

        // The boost is given in percent
        return if (sensitivity != null && postRawBoost != null) {
            // Example: sensitivity 200 and boost 150 give 200 * 150 / 100 = 300; if either value
            // is absent the method returns 0.
            Math.round((sensitivity * postRawBoost / 100).toFloat())
        } else {
            0
        }
    }

    fun getAwbMode(result: CaptureInfo): Int? {
        return result.getValue(CaptureResult.CONTROL_AWB_MODE)
    }

    fun save() {
        if (useSupportExif) {
            supportExifInterface.saveAttributes()
        } else {
            try {
                sdExifInterface.saveAttributes()
            } finally {
                // The descriptor opened in init is closed even when saving throws, so save ends
                // use of this writer on the Uri branch.
                sdFileDescriptor?.close()
            }
        }
    }

    private fun setAttribute(name: String, value: String?) {
        if (useSupportExif) {
            supportExifInterface.setAttribute(name, value)
        } else {
            sdExifInterface.setAttribute(name, value)
        }
    }

    private fun toSeconds(nanoSeconds: Long?): Double? {
        // Example: 10,000,000 ns becomes 0.01 s; null stays null.
        return nanoSeconds?.let { it / 1e9 }
    }

    private fun toRational(value: Float?): Rational? {
        // Keeps two decimal places as hundredths: 2.8 becomes 280/100; null stays null.
        return value?.let { Rational(Math.round(it * 100), 100) }
    }

    fun getApertureRational(result: CaptureInfo): Rational? {
        return toRational(result.getValue(CaptureResult.LENS_APERTURE))
    }

    init {
        // path must be non-null on this branch and uri on the other, or !! throws
        // NullPointerException.
        if (useSupportExif) {
            supportExifInterface = ExifInterface(path!!)
        } else {
            sdFileDescriptor = context.contentResolver.openFileDescriptor(uri!!, "rw")!!
            sdExifInterface = ExifInterface(
                        sdFileDescriptor!!.fileDescriptor
                     )
        }
    }

}
