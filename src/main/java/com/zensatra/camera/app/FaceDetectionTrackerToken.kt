package com.zensatra.camera.app

import com.zensatra.camera.face_detection.FaceDetectionController
import org.kodein.di.TypeReference

/**
 * Type token for the FaceDetectionController.
 */
class FaceDetectionTrackerToken : TypeReference<FaceDetectionController>()
