/*
 * Kodein type key; its generic argument, AppConfig, is what resolves.
 */
package com.zensatra.camera.app

import app.ads.AppConfig
import org.kodein.di.TypeReference

class FlashPresenterTypeToken : TypeReference<AppConfig>()
