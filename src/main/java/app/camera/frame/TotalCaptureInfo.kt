/*
 * Adapts a camera2 TotalCaptureResult to CaptureInfo, answering key lookups and the frame number
 * directly from the wrapped result.
 */
package app.camera.frame

import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult

class TotalCaptureInfo(val totalCaptureResult: TotalCaptureResult): CaptureInfo() {
    override fun <T> getValue(key: CaptureResult.Key<T>): T? = totalCaptureResult[key]
    override val frameNumber: Long get() = totalCaptureResult.frameNumber
}
