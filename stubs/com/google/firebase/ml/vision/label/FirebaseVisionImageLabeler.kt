// Stand-in for ML Kit Vision's image labeler (com.google.firebase:firebase-ml-vision, not served). The
// labelling model can't be had: the labeler finds the labels a test has set for the image bytes it is
// handed (none for any other image).
package com.google.firebase.ml.vision.label

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import java.io.Closeable

class FirebaseVisionImageLabeler internal constructor(val onDevice: Boolean) : Closeable {

    /**
     * Returns a task that is already complete, unlike ML Kit, whose task completes only after the
     * model has run.
     */
    fun processImage(image: FirebaseVisionImage): Task<List<FirebaseVisionImageLabel>> =
        Tasks.forResult(labelsFor(image.bytes))

    override fun close() {}

    companion object {
        private val known = mutableListOf<Pair<ByteArray, List<FirebaseVisionImageLabel>>>()

        /** Sets the labels found in an image whose pixel bytes are [imageBytes]. */
        @JvmStatic
        @Synchronized
        fun setLabels(imageBytes: ByteArray, labels: List<FirebaseVisionImageLabel>) {
            known.removeAll { it.first.contentEquals(imageBytes) }
            known += imageBytes.copyOf() to labels
        }

        @JvmStatic
        @Synchronized
        fun clearLabels() = known.clear()

        @Synchronized
        private fun labelsFor(bytes: ByteArray) = known.firstOrNull { it.first.contentEquals(bytes) }?.second ?: emptyList()
    }
}
