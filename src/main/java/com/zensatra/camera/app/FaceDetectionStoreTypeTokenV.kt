/*
 * Another Kodein type key; FaceDetectionStore is the type it resolves.
 */
package com.zensatra.camera.app

import com.zensatra.camera.face_detection.FaceDetectionStore
import org.kodein.di.TypeReference

internal class FaceDetectionStoreTypeTokenV : TypeReference<FaceDetectionStore>()
