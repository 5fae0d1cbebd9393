/*
 * Type reference that keys container lookups by FaceDetectionController.
 */
package com.zensatra.camera.app

import com.zensatra.camera.face_detection.FaceDetectionController

class FaceDetectionTypeToken : org.kodein.di.TypeReference<FaceDetectionController>()
