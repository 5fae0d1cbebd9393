package com.zensatra.camera.session.preview

import app.ads.SoundPlayer
import org.kodein.di.e0

/**
 * Subclassing fixes SoundPlayer as the type argument, kept at runtime.
 */
class AppSettingsType : e0<SoundPlayer>()
