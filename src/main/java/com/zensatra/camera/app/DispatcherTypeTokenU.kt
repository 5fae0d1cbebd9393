/*
 * Kodein type key whose generic argument selects the mini Dispatcher binding.
 */
package com.zensatra.camera.app

import mini.Dispatcher
import org.kodein.di.TypeReference

class DispatcherTypeTokenU : TypeReference<Dispatcher>()
