package com.zensatra.camera.app

/**
 * The token exists only to carry DispatchTarget as its type argument for lookups.
 */
class DeviceTypeToken : org.kodein.di.e0<DispatchTarget>()
