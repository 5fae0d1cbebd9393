/*
 * Internal Kodein TypeReference subclass capturing FaceDetectionStore as a type token.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.face_detection.FaceDetectionStore
import org.kodein.di.TypeReference

internal class FaceDetectionStoreType : TypeReference<FaceDetectionStore>()
