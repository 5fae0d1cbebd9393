/*
 * Carries Dispatcher as a runtime type argument for container lookups.
 */
package com.zensatra.camera.app

import mini.Dispatcher

class DispatcherRefType : org.kodein.di.TypeReference<Dispatcher>()
