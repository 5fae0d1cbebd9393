/*
 * Lists the autofocus modes; each constant is both a request parameter and a result parameter on
 * the autofocus mode key, so the same value can be set on a request and matched against a result.
 */
package app.camera

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult

enum class AfMode(
    override val value: Int,
    override val requestKey: CaptureRequest.Key<Int> = CaptureRequest.CONTROL_AF_MODE,
    override val resultKey: CaptureResult.Key<Int> = CaptureResult.CONTROL_AF_MODE
) : RequestParam<Int>, ResultParam<Int> {
    OFF(CaptureRequest.CONTROL_AF_MODE_OFF),
    AUTO(CaptureRequest.CONTROL_AF_MODE_AUTO),
    MACRO(CaptureRequest.CONTROL_AF_MODE_MACRO),
    CONTINUOUS_VIDEO(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO),
    CONTINUOUS_PICTURE(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE),
    EDOF(CaptureRequest.CONTROL_AF_MODE_EDOF)
}
