package com.zensatra.camera.app

import com.zensatra.camera.face_detection.FaceDetectionStore
import org.kodein.di.e0

/**
 * Another type key that resolves FaceDetectionStore.
 */
class FaceDetectionStoreTypeTokenV : e0<FaceDetectionStore>()
