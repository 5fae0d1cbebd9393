/*
 * Wraps a frame-rate range as the request value for the auto-exposure target FPS range key; two
 * instances are equal when their ranges are equal, and the hash follows the range.
 */
package app.camera

import android.hardware.camera2.CaptureRequest
import android.util.Range

class AeFpsParam(
    private val fps: Range<Int>
) : RequestParam<Range<Int>> {
    override val requestKey: CaptureRequest.Key<Range<Int>> = CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE
    override val value: Range<Int>
        get() = fps

    override fun equals(other: Any?) = other is AeFpsParam && fps == other.fps

    override fun hashCode(): Int = fps.hashCode()

    override fun toString(): String = "AeFps(fps=$fps)"
}
