// Stand-in for ML Kit Vision's face contour (com.google.firebase:firebase-ml-vision, not served).
package com.google.firebase.ml.vision.face

import com.google.firebase.ml.vision.common.FirebaseVisionPoint

/**
 * A contour's type code and its points, as FirebaseVisionFace.getContour returns them.
 */
class FirebaseVisionFaceContour(val faceContourType: Int, val points: List<FirebaseVisionPoint>) {
    companion object {
        const val ALL_POINTS = 1
        const val FACE = 2
        const val LEFT_EYEBROW_TOP = 3
        const val LEFT_EYEBROW_BOTTOM = 4
        const val RIGHT_EYEBROW_TOP = 5
        const val RIGHT_EYEBROW_BOTTOM = 6
        const val LEFT_EYE = 7
        const val RIGHT_EYE = 8
        const val UPPER_LIP_TOP = 9
        const val UPPER_LIP_BOTTOM = 10
        const val LOWER_LIP_TOP = 11
        const val LOWER_LIP_BOTTOM = 12
        const val NOSE_BRIDGE = 13
        const val NOSE_BOTTOM = 14
    }
}
