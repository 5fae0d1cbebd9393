// Stand-in for ML Kit Vision's face landmark (com.google.firebase:firebase-ml-vision, not served).
package com.google.firebase.ml.vision.face

import com.google.firebase.ml.vision.common.FirebaseVisionPoint

class FirebaseVisionFaceLandmark(val landmarkType: Int, val position: FirebaseVisionPoint) {
    companion object {
        const val BOTTOM_MOUTH = 0
        const val LEFT_CHEEK = 1
        const val LEFT_EAR = 3
        const val LEFT_EYE = 4
        const val LEFT_MOUTH = 5
        const val NOSE_BASE = 6
        const val RIGHT_CHEEK = 7
        const val RIGHT_EAR = 9
        const val RIGHT_EYE = 10
        const val RIGHT_MOUTH = 11
    }
}
