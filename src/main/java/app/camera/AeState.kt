/*
 * Lists the auto-exposure states a capture result can report; it implements only the result side,
 * so these constants cannot be passed to the request builder's typed values.
 */
package app.camera

import android.hardware.camera2.CaptureResult

enum class AeState(
    override val value: Int,
    override val resultKey: CaptureResult.Key<Int> = CaptureResult.CONTROL_AE_STATE
) : ResultParam<Int> {
    INACTIVE(CaptureResult.CONTROL_AE_STATE_INACTIVE),
    SEARCHING(CaptureResult.CONTROL_AE_STATE_SEARCHING),
    CONVERGED(CaptureResult.CONTROL_AE_STATE_CONVERGED),
    LOCKED(CaptureResult.CONTROL_AE_STATE_LOCKED),
    FLASH_REQUIRED(CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED),
    PRECAPTURE(CaptureResult.CONTROL_AE_STATE_PRECAPTURE)
}
