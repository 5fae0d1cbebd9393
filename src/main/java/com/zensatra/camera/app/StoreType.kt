/*
 * Type reference for a Store of any state type, used in lookups.
 */
package com.zensatra.camera.app

import mini.Store

class StoreType : org.kodein.di.TypeReference<Store<*>>()
