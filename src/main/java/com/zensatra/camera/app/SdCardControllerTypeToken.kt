package com.zensatra.camera.app

import com.zensatra.camera.storage.SdCardController

/**
 * The token exists only to carry SdCardController as its type argument for lookups.
 */
class SdCardControllerTypeToken : org.kodein.di.e0<SdCardController>()
