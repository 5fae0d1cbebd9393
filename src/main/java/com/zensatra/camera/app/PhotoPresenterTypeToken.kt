/*
 * Kodein type key; its generic argument, VolumeKeyHandler, is what resolves.
 */
package com.zensatra.camera.app

import app.ads.VolumeKeyHandler
import org.kodein.di.TypeReference

class PhotoPresenterTypeToken : TypeReference<VolumeKeyHandler>()
