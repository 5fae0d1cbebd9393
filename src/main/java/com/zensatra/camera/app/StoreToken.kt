/*
 * Type token naming the star-projected Store<*> type for Kodein lookups.
 */
package com.zensatra.camera.app

import mini.Store
import org.kodein.di.TypeReference

class StoreToken : TypeReference<Store<*>>()
