package com.zensatra.camera.app

import com.zensatra.camera.session.focus.FocusTapHandler
import org.kodein.di.e0

/**
 * Type key that resolves FocusTapHandler through the subclass generic argument.
 */
class FocusStateTypeToken : e0<FocusTapHandler>()
