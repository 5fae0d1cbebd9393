package com.zensatra.camera.face_detection

/**
 * A class representing a contour, which is essentially a list of points.
 */
data class Contour(val points: List<VisionPoint>)
