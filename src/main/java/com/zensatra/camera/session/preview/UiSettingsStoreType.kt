package com.zensatra.camera.session.preview

import com.zensatra.camera.settings.UiSettingsStore
import org.kodein.di.e0

/**
 * Subclassing fixes UiSettingsStore as the type argument, kept at runtime.
 */
class UiSettingsStoreType : e0<UiSettingsStore>()
