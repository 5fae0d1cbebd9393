/*
 * Type token for Set<Store<*>>; subclassing TypeReference keeps the generic argument.
 */
package com.zensatra.camera.app

import mini.Store
import org.kodein.di.TypeReference

class StoreSetToken22 : TypeReference<Set<Store<*>>>()
