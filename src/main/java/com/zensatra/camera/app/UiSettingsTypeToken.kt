/*
 * Kodein type key whose generic argument selects UiSettingsStore bindings.
 */
package com.zensatra.camera.app

import com.zensatra.camera.settings.UiSettingsStore
import org.kodein.di.TypeReference

class UiSettingsTypeToken : TypeReference<UiSettingsStore>()
