/*
 * Kodein TypeReference subclass that captures FocusTapHandler as a type token.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.session.focus.FocusTapHandler
import org.kodein.di.TypeReference

class FocusControllerType : TypeReference<FocusTapHandler>()
