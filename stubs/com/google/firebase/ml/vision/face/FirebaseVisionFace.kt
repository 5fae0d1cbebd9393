// Stand-in for ML Kit Vision's detected face (com.google.firebase:firebase-ml-vision, not served): a test
// builds the faces its detector stand-in is to find.
package com.google.firebase.ml.vision.face

import android.graphics.Rect

class FirebaseVisionFace(
    val boundingBox: Rect,
    val trackingId: Int = INVALID_ID,
    /** Yaw. */
    val headEulerAngleY: Float = 0f,
    /** Roll. */
    val headEulerAngleZ: Float = 0f,
    val smilingProbability: Float = UNCOMPUTED_PROBABILITY,
    val leftEyeOpenProbability: Float = UNCOMPUTED_PROBABILITY,
    val rightEyeOpenProbability: Float = UNCOMPUTED_PROBABILITY,
    private val contours: Map<Int, FirebaseVisionFaceContour> = emptyMap(),
    private val landmarks: Map<Int, FirebaseVisionFaceLandmark> = emptyMap()
) {
    /** A contour that was not found has no points. */
    fun getContour(contourType: Int): FirebaseVisionFaceContour =
        contours[contourType] ?: FirebaseVisionFaceContour(contourType, emptyList())

    fun getLandmark(landmarkType: Int): FirebaseVisionFaceLandmark? = landmarks[landmarkType]

    companion object {
        const val UNCOMPUTED_PROBABILITY = -1.0f
        const val INVALID_ID = -1
    }
}
