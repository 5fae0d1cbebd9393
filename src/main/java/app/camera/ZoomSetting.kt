/*
 * Wraps a crop rectangle as a RequestParam for SCALER_CROP_REGION; equality and hash code follow
 * the rectangle, so two settings with equal rectangles compare equal.
 */
package app.camera

import android.graphics.Rect
import android.hardware.camera2.CaptureRequest

class ZoomSetting(val zoomRect: Rect) : RequestParam<Rect> {
    override val requestKey: CaptureRequest.Key<Rect> = CaptureRequest.SCALER_CROP_REGION
    override val value: Rect = zoomRect

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ZoomSetting && zoomRect == other.zoomRect
    }

    override fun hashCode(): Int = zoomRect.hashCode()

    override fun toString(): String = "Zoom(zoomRect=$zoomRect)"
}
