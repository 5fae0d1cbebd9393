/*
 * Kodein type reference for VideoStore, passed to typed container lookups.
 */
package com.zensatra.camera.app

import com.zensatra.camera.video.VideoStore

class VideoStoreType : org.kodein.di.TypeReference<VideoStore>()
