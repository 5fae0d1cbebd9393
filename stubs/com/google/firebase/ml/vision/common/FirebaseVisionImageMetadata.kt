// Stand-in for ML Kit Vision's image metadata (com.google.firebase:firebase-ml-vision, not served).
package com.google.firebase.ml.vision.common

/**
 * Image size, pixel format and rotation code, set through the Builder; unset fields stay 0, NV21
 * and ROTATION_0.
 */
class FirebaseVisionImageMetadata private constructor(
    val width: Int, val height: Int, val format: Int, val rotation: Int
) {
    class Builder {
        private var width = 0
        private var height = 0
        private var format = IMAGE_FORMAT_NV21
        private var rotation = ROTATION_0

        fun setWidth(width: Int) = apply { this.width = width }
        fun setHeight(height: Int) = apply { this.height = height }
        fun setFormat(format: Int) = apply { this.format = format }
        fun setRotation(rotation: Int) = apply {
            require(rotation in ROTATION_0..ROTATION_270) { "Invalid rotation $rotation" }
            this.rotation = rotation
        }
        fun build() = FirebaseVisionImageMetadata(width, height, format, rotation)
    }

    companion object {
        const val IMAGE_FORMAT_NV21 = 17
        const val IMAGE_FORMAT_YV12 = 842094169
        const val ROTATION_0 = 0
        const val ROTATION_90 = 1
        const val ROTATION_180 = 2
        const val ROTATION_270 = 3
    }
}
