package com.zensatra.camera.app

import mini.Store
import org.kodein.di.e0

/**
 * Another Store token, kept as its own class separate from the other Store tokens.
 */
class StoreTokenP : e0<Store<*>>()
