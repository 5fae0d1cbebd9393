/*
 * Kodein type key resolving LocationTracker through its captured generic argument.
 */
package com.zensatra.camera.app

import app.ads.LocationTracker
import org.kodein.di.TypeReference

class CameraPresenterTypeToken : TypeReference<LocationTracker>()
