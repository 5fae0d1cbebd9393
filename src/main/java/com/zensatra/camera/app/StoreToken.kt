package com.zensatra.camera.app

import mini.Store
import org.kodein.di.e0

/**
 * Type token for a single Store of any state type.
 */
class StoreToken : e0<Store<*>>()
