/*
 * Wraps an array of metering rectangles as the autofocus regions value of a capture request, in
 * the same way as the auto-exposure regions wrapper but under a different key.
 */
package app.camera

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.MeteringRectangle

class AfRegionsParam(
    private val regions: Array<MeteringRectangle>
) : RequestParam<Array<MeteringRectangle>> {
    override val requestKey: CaptureRequest.Key<Array<MeteringRectangle>> = CaptureRequest.CONTROL_AF_REGIONS
    override val value: Array<MeteringRectangle>
        get() = regions

    override fun equals(other: Any?) = other is AfRegionsParam && regions == other.regions

    /**
     * Hash and text follow the array contents.
     */
    override fun hashCode(): Int = regions.contentHashCode()

    override fun toString(): String = "AfRegions(regions=${regions.contentToString()})"
}
