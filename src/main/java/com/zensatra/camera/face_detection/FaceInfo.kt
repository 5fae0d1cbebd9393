/*
 * Describes one detected face by its tracking id, head angles about Z and Y, bounding box,
 * eye-open and smiling probabilities, and its landmarks.
 */
package com.zensatra.camera.face_detection

import android.graphics.Rect

data class FaceInfo(
    val trackingId: Int,

    val headEulerAngleZ: Float,
    val headEulerAngleY: Float,

    val boundingBox: Rect,

    val leftEyeOpenProbability: Float,
    val rightEyeOpenProbability: Float,

    val smilingProbability: Float,

    val contour: Contour,
    val face: Face
)
