package com.zensatra.camera.app

import app.ads.FocusState
import org.kodein.di.e0

/**
 * Despite its name, this token resolves FocusState from app.ads.
 */
class FocusStoreToken : e0<FocusState>()
