/*
 * Internal type reference for FlashState, visible only inside this module.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.capture.FlashState

internal class SessionOptionsTypeToken : org.kodein.di.TypeReference<FlashState>()
