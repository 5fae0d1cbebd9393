/*
 * Kodein type key whose generic argument selects FaceDetectionStore bindings.
 */
package com.zensatra.camera.app

import com.zensatra.camera.face_detection.FaceDetectionStore
import org.kodein.di.TypeReference

internal class FaceDetectionStoreTypeToken : TypeReference<FaceDetectionStore>()
