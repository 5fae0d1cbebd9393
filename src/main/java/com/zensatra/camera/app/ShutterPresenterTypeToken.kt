package com.zensatra.camera.app

import app.ads.SoundPlayer
import org.kodein.di.e0

/**
 * Type key that resolves SoundPlayer through the subclass generic argument.
 */
class ShutterPresenterTypeToken : e0<SoundPlayer>()
