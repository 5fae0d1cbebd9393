/*
 * Lists the autofocus trigger values (idle, cancel, start), usable both on requests and for
 * reading the trigger from a capture result.
 */
package app.camera

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult

enum class AfTrigger(
    override val value: Int,
    override val requestKey: CaptureRequest.Key<Int> = CaptureRequest.CONTROL_AF_TRIGGER,
    override val resultKey: CaptureResult.Key<Int> = CaptureResult.CONTROL_AF_TRIGGER
) : RequestParam<Int>, ResultParam<Int> {
    IDLE(CaptureRequest.CONTROL_AF_TRIGGER_IDLE),
    CANCEL(CaptureRequest.CONTROL_AF_TRIGGER_CANCEL),
    START(CaptureRequest.CONTROL_AF_TRIGGER_START)
}
