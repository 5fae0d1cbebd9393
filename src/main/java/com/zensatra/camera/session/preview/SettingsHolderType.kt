/*
 * Kodein TypeReference subclass that captures AppConfig as a type token.
 */
package com.zensatra.camera.session.preview

import app.ads.AppConfig
import org.kodein.di.TypeReference

class SettingsHolderType : TypeReference<AppConfig>()
