/*
 * Kodein type key; its generic argument, FocusTapHandler, is what resolves.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.focus.FocusTapHandler
import org.kodein.di.TypeReference

class FocusStateTypeToken : TypeReference<FocusTapHandler>()
