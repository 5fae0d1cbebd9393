/*
 * Holds whether detection is enabled, whether a capture is running, and the latest faces; toString
 * shows only each face's smiling probability.
 */
package com.zensatra.camera.face_detection

data class FaceDetectionState(
    val enabled: Boolean = false,
    val capturing: Boolean = false,
    val faces: List<FaceInfo> = emptyList()
) {
    override fun toString(): String {
        return "enabled = $enabled \n" +
            "capturing = $capturing \n" +
            "faces = " + faces.map { it.smilingProbability }
    }
}
