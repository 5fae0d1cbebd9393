package com.zensatra.camera.app

import mini.Store
import org.kodein.di.e0

/**
 * Type token for a set of stores.
 */
class StoreSetToken3 : e0<Set<Store<*>>>()
