/*
 * Type token naming Set<Store<*>>; the supertype carries the type, not a field.
 */
package com.zensatra.camera.app

import mini.Store
import org.kodein.di.TypeReference

class StoreSetTokenF : TypeReference<Set<Store<*>>>()
