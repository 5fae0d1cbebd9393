package com.zensatra.camera.app

import app.ads.AdManager
import org.kodein.di.e0

/**
 * Despite its name, this token resolves an AdManager, not an exposure store.
 */
class ExposureStoreToken : e0<AdManager>()
