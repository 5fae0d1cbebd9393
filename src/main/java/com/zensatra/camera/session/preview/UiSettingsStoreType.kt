/*
 * Kodein TypeReference subclass that captures UiSettingsStore as a type token.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.settings.UiSettingsStore
import org.kodein.di.TypeReference

class UiSettingsStoreType : TypeReference<UiSettingsStore>()
