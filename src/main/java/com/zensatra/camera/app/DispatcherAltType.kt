/*
 * Type reference that keys Dispatcher lookups in the container.
 */
package com.zensatra.camera.app

import mini.Dispatcher

class DispatcherAltType : org.kodein.di.TypeReference<Dispatcher>()
