/*
 * Kodein type reference for Dispatcher, passed to typed container lookups.
 */
package com.zensatra.camera.app

import mini.Dispatcher

class DispatcherType : org.kodein.di.TypeReference<Dispatcher>()
