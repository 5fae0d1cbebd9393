/*
 * Lists the auto-exposure precapture trigger values; through the defaulted key parameters, each
 * constant can be written to a capture request and read from a capture result under the matching
 * trigger key.
 */
package app.camera

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult

enum class AePrecapture(
    override val value: Int,
    override val requestKey: CaptureRequest.Key<Int> = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
    override val resultKey: CaptureResult.Key<Int> = CaptureResult.CONTROL_AE_PRECAPTURE_TRIGGER
) : RequestParam<Int>, ResultParam<Int> {
    IDLE(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE),
    START(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START),
    CANCEL(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL)
}
