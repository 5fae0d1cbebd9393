package com.zensatra.camera.app

import app.ads.LocationTracker
import org.kodein.di.e0

/**
 * Type key that resolves LocationTracker through the subclass generic argument.
 */
class CameraPresenterTypeToken : e0<LocationTracker>()
