package com.zensatra.camera.session.preview

import com.zensatra.camera.face_detection.FaceDetectionStore
import org.kodein.di.e0

/**
 * Subclassing fixes FaceDetectionStore as the type argument, kept at runtime.
 */
class FaceDetectionStoreType : e0<FaceDetectionStore>()
