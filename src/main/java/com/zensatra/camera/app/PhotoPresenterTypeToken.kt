package com.zensatra.camera.app

import app.ads.VolumeKeyHandler
import org.kodein.di.e0

/**
 * Type key that resolves VolumeKeyHandler through the subclass generic argument.
 */
class PhotoPresenterTypeToken : e0<VolumeKeyHandler>()
