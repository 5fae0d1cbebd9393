/*
 * Holds one detected point as x and y, with optional depth z.
 */
package com.zensatra.camera.face_detection

data class VisionPoint(
    val x: Float, val y: Float, val z: Float?
)
