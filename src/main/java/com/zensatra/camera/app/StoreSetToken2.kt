package com.zensatra.camera.app

import mini.Store
import org.kodein.di.e0

/**
 * Type token for a set of stores, kept separate from StoreSetToken22 and StoreSetToken3.
 */
class StoreSetToken2 : e0<Set<Store<*>>>()
