/*
 * TypeReference subclass whose captured type is a set of Store with any argument.
 */
package com.zensatra.camera.app

import mini.Store
import org.kodein.di.TypeReference

class StoreSetTokenG : TypeReference<Set<Store<*>>>()
