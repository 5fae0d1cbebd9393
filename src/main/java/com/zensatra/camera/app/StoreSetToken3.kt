package com.zensatra.camera.app

import mini.Store
import org.kodein.di.TypeReference

/**
 * Type token for a set of stores.
 */
class StoreSetToken3 : TypeReference<Set<Store<*>>>()
