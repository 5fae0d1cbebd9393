/*
 * Kodein TypeReference subclass that captures SoundPlayer as a type token.
 */
package com.zensatra.camera.session.preview

import app.ads.SoundPlayer
import org.kodein.di.TypeReference

class AppSettingsType : TypeReference<SoundPlayer>()
