/*
 * Lists the auto-exposure mode values, from off and plain auto-exposure to the automatic, forced
 * and red-eye flash variants, which can be both set and read on the auto-exposure mode key.
 */
package app.camera

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult

enum class FlashMode(
    override val value: Int,
    override val requestKey: CaptureRequest.Key<Int> = CaptureRequest.CONTROL_AE_MODE,
    override val resultKey: CaptureResult.Key<Int> = CaptureResult.CONTROL_AE_MODE
) : RequestParam<Int>, ResultParam<Int> {
    OFF(CaptureRequest.CONTROL_AE_MODE_OFF),
    ON_NO_FLASH(CaptureRequest.CONTROL_AE_MODE_ON),
    ON_AUTO_FLASH(CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH),
    ON_ALWAYS_FLASH(CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH),
    ON_AUTO_FLASH_REDEYE(CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE)
}
