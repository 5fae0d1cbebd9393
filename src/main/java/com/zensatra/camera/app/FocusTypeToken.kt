package com.zensatra.camera.app

import app.ads.FocusState

/**
 * The token exists only to carry FocusState as its type argument for lookups.
 */
class FocusTypeToken : org.kodein.di.e0<FocusState>()
