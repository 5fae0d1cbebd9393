/*
 * Writes the flash mode key of a capture request, taking the integer from the wrapped flashMode's
 * value; equality and hash follow that wrapped object.
 */
package app.camera

import android.hardware.camera2.CaptureRequest

class FlashParam(
    private val flashMode: FlashMode2
) : RequestParam<Int> {
    override val requestKey: CaptureRequest.Key<Int> = CaptureRequest.FLASH_MODE

    override val value: Int
        get() = flashMode.value

    override fun equals(other: Any?) = other is FlashParam && flashMode == other.flashMode

    override fun hashCode(): Int = flashMode.hashCode()

    override fun toString(): String = "Flash(flashMode=$flashMode)"
}
