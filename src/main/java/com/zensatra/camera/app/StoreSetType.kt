/*
 * Keeps both Set and Store type arguments that erasure would otherwise drop.
 */
package com.zensatra.camera.app

import mini.Store

class StoreSetType : org.kodein.di.TypeReference<Set<Store<*>>>()
