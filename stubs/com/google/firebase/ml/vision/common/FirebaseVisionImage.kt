// Stand-in for ML Kit Vision's input image (com.google.firebase:firebase-ml-vision, not served): keeps a
// copy of the pixel bytes and the metadata, which the detector stand-ins match against.
package com.google.firebase.ml.vision.common

import java.nio.ByteBuffer

class FirebaseVisionImage private constructor(val bytes: ByteArray, val metadata: FirebaseVisionImageMetadata) {
    companion object {
        @JvmStatic
        fun fromByteBuffer(byteBuffer: ByteBuffer, metadata: FirebaseVisionImageMetadata): FirebaseVisionImage {
            val copy = byteBuffer.duplicate().apply { rewind() }
            return FirebaseVisionImage(ByteArray(copy.remaining()).also { copy.get(it) }, metadata)
        }
    }
}
