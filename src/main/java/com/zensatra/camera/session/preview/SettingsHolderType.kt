package com.zensatra.camera.session.preview

import app.ads.AppConfig
import org.kodein.di.e0

/**
 * Subclassing fixes AppConfig as the type argument, kept at runtime.
 */
class SettingsHolderType : e0<AppConfig>()
