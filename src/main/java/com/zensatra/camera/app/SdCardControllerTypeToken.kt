/*
 * Internal type reference for SdCardController, limited to this module.
 */
package com.zensatra.camera.app

import com.zensatra.camera.storage.SdCardController

internal class SdCardControllerTypeToken : org.kodein.di.TypeReference<SdCardController>()
