/*
 * Holds the landmarks of one detected face: ten contours for eyebrows, eyes, upper lip and nose,
 * and ten single points for mouth, eyes, ears, cheeks and nose base.
 */
package com.zensatra.camera.face_detection

/**
 * The contours are non-null, so every face carries all of them, while any single point may be
 * null.
 */
data class Face(
    val leftEyebrowTopContour: Contour,
    val leftEyebrowBottomContour: Contour,

    val rightEyebrowTopContour: Contour,
    val rightEyebrowBottomContour: Contour,

    val leftEyeContour: Contour,
    val rightEyeContour: Contour,

    val upperLipTopContour: Contour,
    val upperLipBottomContour: Contour,

    val noseBridgeContour: Contour,
    val noseBottomContour: Contour,

    val mouthBottom: VisionPoint?,
    val mouthRight: VisionPoint?,
    val mouthLeft: VisionPoint?,

    val rightEye: VisionPoint?,
    val leftEye: VisionPoint?,

    val rightEar: VisionPoint?,
    val leftEar: VisionPoint?,

    val rightCheek: VisionPoint?,
    val leftCheek: VisionPoint?,

    val noseBase: VisionPoint?
)
