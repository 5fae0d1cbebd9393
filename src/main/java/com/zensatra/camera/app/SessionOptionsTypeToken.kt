package com.zensatra.camera.app

import com.zensatra.camera.session.capture.FlashState

/**
 * The token exists only to carry FlashState as its type argument for lookups.
 */
class SessionOptionsTypeToken : org.kodein.di.e0<FlashState>()
