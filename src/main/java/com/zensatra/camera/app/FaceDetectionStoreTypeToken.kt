package com.zensatra.camera.app

import com.zensatra.camera.face_detection.FaceDetectionStore
import org.kodein.di.e0

/**
 * Type key that resolves FaceDetectionStore through the subclass generic argument.
 */
class FaceDetectionStoreTypeToken : e0<FaceDetectionStore>()
