// Stand-in for ML Kit Vision's point (com.google.firebase:firebase-ml-vision, not served).
package com.google.firebase.ml.vision.common

data class FirebaseVisionPoint(val x: Float, val y: Float, val z: Float?)
