package com.zensatra.camera.app

import mini.Dispatcher
import org.kodein.di.e0

/**
 * Type key that resolves Dispatcher through the subclass generic argument.
 */
class DispatcherTypeTokenU : e0<Dispatcher>()
