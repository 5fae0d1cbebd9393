package com.zensatra.camera.app

import com.zensatra.camera.face_detection.FaceDetectionStore
import org.kodein.di.TypeReference

/**
 * Type token for the FaceDetectionStore.
 */
internal class FaceDetectionStoreTokenAlt : TypeReference<FaceDetectionStore>()
