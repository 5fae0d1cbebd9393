/*
 * Type token naming Set<Store<*>>, keeping its generic argument for Kodein lookups.
 */
package com.zensatra.camera.app

import mini.Store
import org.kodein.di.TypeReference

class StoreSetToken2 : TypeReference<Set<Store<*>>>()
