/*
 * Kodein type reference for UiSettingsStore, used as a lookup key.
 */
package com.zensatra.camera.app

import com.zensatra.camera.settings.UiSettingsStore

class UiSettingsStoreType : org.kodein.di.TypeReference<UiSettingsStore>()
