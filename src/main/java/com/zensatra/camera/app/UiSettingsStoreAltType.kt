/*
 * Type reference that keys container lookups by UiSettingsStore.
 */
package com.zensatra.camera.app

import com.zensatra.camera.settings.UiSettingsStore

class UiSettingsStoreAltType : org.kodein.di.TypeReference<UiSettingsStore>()
