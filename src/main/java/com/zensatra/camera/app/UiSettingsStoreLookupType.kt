/*
 * Captures UiSettingsStore as a runtime type for typed container lookups.
 */
package com.zensatra.camera.app

import com.zensatra.camera.settings.UiSettingsStore

class UiSettingsStoreLookupType : org.kodein.di.TypeReference<UiSettingsStore>()
