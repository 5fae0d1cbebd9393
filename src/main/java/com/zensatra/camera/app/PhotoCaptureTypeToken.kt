/*
 * Kodein type key whose generic argument selects PhotoCaptureController bindings.
 */
package com.zensatra.camera.app

import com.zensatra.camera.photo.PhotoCaptureController
import org.kodein.di.TypeReference

class PhotoCaptureTypeToken : TypeReference<PhotoCaptureController>()
