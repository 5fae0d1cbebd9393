/*
 * Flash modes implementing both RequestParam and ResultParam; each entry pairs its camera2
 * constant with the FLASH_MODE request and result keys, which are defaults no entry overrides.
 */
package app.camera

import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult

enum class FlashMode2(
    override val value: Int,
    override val requestKey: CaptureRequest.Key<Int> = CaptureRequest.FLASH_MODE,
    override val resultKey: CaptureResult.Key<Int> = CaptureResult.FLASH_MODE
) : RequestParam<Int>, ResultParam<Int> {
    OFF(CameraMetadata.FLASH_MODE_OFF),
    SINGLE(CameraMetadata.FLASH_MODE_SINGLE),
    TORCH(CameraMetadata.FLASH_MODE_TORCH)
}
