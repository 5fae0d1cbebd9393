/*
 * Type reference for PhotoCaptureController, used as a typed lookup key.
 */
package com.zensatra.camera.app

import com.zensatra.camera.photo.PhotoCaptureController

class PhotoTypeToken : org.kodein.di.TypeReference<PhotoCaptureController>()
