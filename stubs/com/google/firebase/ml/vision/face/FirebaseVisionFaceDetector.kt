// Stand-in for ML Kit Vision's face detector (com.google.firebase:firebase-ml-vision, not served). The
// face model can't be had: the detector finds the faces a test has set for the image bytes it is
// handed (none for any other image).
package com.google.firebase.ml.vision.face

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import java.io.Closeable

class FirebaseVisionFaceDetector internal constructor(val options: FirebaseVisionFaceDetectorOptions) : Closeable {

    /**
     * Returns an already completed task, whereas the library's detector runs its model
     * asynchronously.
     */
    fun detectInImage(image: FirebaseVisionImage): Task<List<FirebaseVisionFace>> =
        Tasks.forResult(facesFor(image.bytes))

    override fun close() {}

    companion object {
        private val known = mutableListOf<Pair<ByteArray, List<FirebaseVisionFace>>>()

        /** Sets the faces found in an image whose pixel bytes are [imageBytes]. */
        @JvmStatic
        @Synchronized
        fun setFaces(imageBytes: ByteArray, faces: List<FirebaseVisionFace>) {
            known.removeAll { it.first.contentEquals(imageBytes) }
            known += imageBytes.copyOf() to faces
        }

        @JvmStatic
        @Synchronized
        fun clearFaces() = known.clear()

        @Synchronized
        private fun facesFor(bytes: ByteArray) = known.firstOrNull { it.first.contentEquals(bytes) }?.second ?: emptyList()
    }
}
