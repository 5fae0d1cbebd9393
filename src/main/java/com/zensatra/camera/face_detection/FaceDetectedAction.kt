/*
 * Carries the faces found in one frame to the dispatcher as a silent action.
 */
package com.zensatra.camera.face_detection

import mini.SilentAction

data class FaceDetectedAction(val faces: List<FaceInfo>) : SilentAction
