/*
 * Lists the autofocus states a capture result can report, from inactive through passive and active
 * scanning to the locked outcomes; being result-only, it cannot be passed to the request builder's
 * typed values.
 */
package app.camera

import android.hardware.camera2.CaptureResult

enum class AfState(
    override val value: Int,
    override val resultKey: CaptureResult.Key<Int> = CaptureResult.CONTROL_AF_STATE
) : ResultParam<Int> {
    INACTIVE(CaptureResult.CONTROL_AF_STATE_INACTIVE),
    PASSIVE_SCAN(CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN),
    PASSIVE_FOCUSED(CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED),
    ACTIVE_SCAN(CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN),
    FOCUSED_LOCKED(CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED),
    NOT_FOCUSED_LOCKED(CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED),
    PASSIVE_UNFOCUSED(CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED)
}
