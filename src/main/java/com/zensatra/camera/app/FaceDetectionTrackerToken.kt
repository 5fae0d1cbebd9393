package com.zensatra.camera.app

import com.zensatra.camera.face_detection.FaceDetectionController
import org.kodein.di.e0

/**
 * Type token for the FaceDetectionController.
 */
class FaceDetectionTrackerToken : e0<FaceDetectionController>()
