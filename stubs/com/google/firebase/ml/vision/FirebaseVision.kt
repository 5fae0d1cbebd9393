// Stand-in for Firebase ML Kit Vision's entry point (com.google.firebase:firebase-ml-vision, not served):
// hands out the face detector and image labelers stand-ins.
package com.google.firebase.ml.vision

import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions
import com.google.firebase.ml.vision.label.FirebaseVisionImageLabeler

class FirebaseVision private constructor() {
    fun getVisionFaceDetector(options: FirebaseVisionFaceDetectorOptions) = FirebaseVisionFaceDetector(options)

    fun getOnDeviceImageLabeler() = FirebaseVisionImageLabeler(onDevice = true)

    fun getCloudImageLabeler() = FirebaseVisionImageLabeler(onDevice = false)

    companion object {
        private val instance = FirebaseVision()

        @JvmStatic
        fun getInstance(): FirebaseVision = instance
    }
}
