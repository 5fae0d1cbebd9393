/*
 * Flash states as a ResultParam only, with no request key; each entry holds its camera2 constant
 * and keeps the default FLASH_STATE result key.
 */
package app.camera

import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureResult

enum class FlashState (
    override val value: Int,
    override val resultKey: CaptureResult.Key<Int> = CaptureResult.FLASH_STATE
    ) : ResultParam<Int> {
    UNAVAILABLE(CameraMetadata.FLASH_STATE_UNAVAILABLE),
    CHARGING(CameraMetadata.FLASH_STATE_CHARGING),
    READY(CameraMetadata.FLASH_STATE_READY),
    FIRED(CameraMetadata.FLASH_STATE_FIRED),
    PARTIAL(CameraMetadata.FLASH_STATE_PARTIAL)
}
