// Stand-in for ML Kit Vision's image label (com.google.firebase:firebase-ml-vision, not served).
package com.google.firebase.ml.vision.label

data class FirebaseVisionImageLabel(val text: String, val confidence: Float, val entityId: String? = null)
