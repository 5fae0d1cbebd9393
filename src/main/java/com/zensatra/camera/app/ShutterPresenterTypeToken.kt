/*
 * Kodein type key; its generic argument, SoundPlayer, is what resolves.
 */
package com.zensatra.camera.app

import app.ads.SoundPlayer
import org.kodein.di.TypeReference

class ShutterPresenterTypeToken : TypeReference<SoundPlayer>()
