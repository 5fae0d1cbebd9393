package com.zensatra.camera.app

import com.zensatra.camera.face_detection.FaceDetectionStore
import org.kodein.di.e0

/**
 * Type token for the FaceDetectionStore.
 */
class FaceDetectionStoreTokenAlt : e0<FaceDetectionStore>()
