package com.zensatra.camera.app

import app.ads.AppConfig
import org.kodein.di.e0

/**
 * Type key that resolves AppConfig through the subclass generic argument.
 */
class FlashPresenterTypeToken : e0<AppConfig>()
