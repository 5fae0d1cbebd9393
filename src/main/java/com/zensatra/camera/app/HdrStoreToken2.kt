package com.zensatra.camera.app

import com.zensatra.camera.photo.hdr.HdrStore
import org.kodein.di.e0

/**
 * A second token for HdrStore, separate from any other HdrStore token.
 */
class HdrStoreToken2 : e0<HdrStore>()
