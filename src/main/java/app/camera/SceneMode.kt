/*
 * Scene modes as a RequestParam bound to CONTROL_SCENE_MODE; entries hold camera2 constants, and
 * findByNativeValue maps an integer back to an entry.
 */
package app.camera

import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest

enum class SceneMode(
    override val value: Int,
    override val requestKey: CaptureRequest.Key<Int> = CaptureRequest.CONTROL_SCENE_MODE
) : RequestParam<Int> {
    /**
     * DISABLED holds -1 rather than a CameraMetadata constant, so it is the only entry
     * findByNativeValue returns for -1.
     */
    DISABLED(-1),
    FACE_PRIORITY(CameraMetadata.CONTROL_SCENE_MODE_FACE_PRIORITY),
    ACTION(CameraMetadata.CONTROL_SCENE_MODE_ACTION),
    PORTRAIT(CameraMetadata.CONTROL_SCENE_MODE_PORTRAIT),
    LANDSCAPE(CameraMetadata.CONTROL_SCENE_MODE_LANDSCAPE),
    NIGHT(CameraMetadata.CONTROL_SCENE_MODE_NIGHT),
    NIGHT_PORTRAIT(CameraMetadata.CONTROL_SCENE_MODE_NIGHT_PORTRAIT),
    THEATRE(CameraMetadata.CONTROL_SCENE_MODE_THEATRE),
    BEACH(CameraMetadata.CONTROL_SCENE_MODE_BEACH),
    SNOW(CameraMetadata.CONTROL_SCENE_MODE_SNOW),
    SUNSET(CameraMetadata.CONTROL_SCENE_MODE_SUNSET),
    STEADYPHOTO(CameraMetadata.CONTROL_SCENE_MODE_STEADYPHOTO),
    FIREWORKS(CameraMetadata.CONTROL_SCENE_MODE_FIREWORKS),
    SPORTS(CameraMetadata.CONTROL_SCENE_MODE_SPORTS),
    PARTY(CameraMetadata.CONTROL_SCENE_MODE_PARTY),
    CANDLELIGHT(CameraMetadata.CONTROL_SCENE_MODE_CANDLELIGHT),
    BARCODE(CameraMetadata.CONTROL_SCENE_MODE_BARCODE);

    companion object {
        /**
         * Scans values() in declaration order and returns the first entry whose value matches, or
         * null when none does; values() builds a fresh array on each call.
         */
        fun findByNativeValue(value: Int): SceneMode? {
            return values().find { it.value == value }
        }
    }
}
