package com.zensatra.camera.app

import com.zensatra.camera.settings.UiSettingsStore
import org.kodein.di.e0

/**
 * Type key that resolves UiSettingsStore through the subclass generic argument.
 */
class UiSettingsTypeToken : e0<UiSettingsStore>()
