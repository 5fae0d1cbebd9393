/*
 * Puts camera capture metadata behind a key lookup and a frame number, so callers need not know
 * the concrete result type.
 */
package app.camera.frame

import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

sealed class CaptureInfo {

    abstract val frameNumber: Long
    abstract fun <T> getValue(key: CaptureResult.Key<T>): T?

    val sensorTimestamp: Long
        get() = TotalCaptureResult.SENSOR_TIMESTAMP.let {
            // A missing timestamp throws here instead of coming back as null.
            getValue(it) ?: throw IllegalArgumentException("TotalCaptureResult without SENSOR_TIMESTAMP")
        }
}
