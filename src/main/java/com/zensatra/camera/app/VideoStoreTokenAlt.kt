/*
 * Captures VideoStore as a runtime type argument for lookups.
 */
package com.zensatra.camera.app

import com.zensatra.camera.video.VideoStore

class VideoStoreTokenAlt : org.kodein.di.TypeReference<VideoStore>()
