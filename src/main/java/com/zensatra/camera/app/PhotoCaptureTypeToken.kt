package com.zensatra.camera.app

import com.zensatra.camera.photo.PhotoCaptureController
import org.kodein.di.e0

/**
 * Type key that resolves PhotoCaptureController through the subclass generic argument.
 */
class PhotoCaptureTypeToken : e0<PhotoCaptureController>()
