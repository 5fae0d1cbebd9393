/*
 * Maps each capture intent to its camera2 metadata constant, so callers pick an enum entry and
 * pass nativeValue where the framework expects an integer intent.
 */
package app.camera

import android.hardware.camera2.CameraMetadata

enum class CaptureIntent(val nativeValue: Int) {
    MANUAL(CameraMetadata.CONTROL_CAPTURE_INTENT_MANUAL),
    PREVIEW(CameraMetadata.CONTROL_CAPTURE_INTENT_PREVIEW),
    RECORD(CameraMetadata.CONTROL_CAPTURE_INTENT_VIDEO_RECORD),
    ZERO_SHUTTER_LAG(CameraMetadata.CONTROL_CAPTURE_INTENT_ZERO_SHUTTER_LAG),
    STILL_CAPTURE(CameraMetadata.CONTROL_CAPTURE_INTENT_STILL_CAPTURE),
    VIDEO_SNAPSHOT(CameraMetadata.CONTROL_CAPTURE_INTENT_VIDEO_SNAPSHOT)
}
