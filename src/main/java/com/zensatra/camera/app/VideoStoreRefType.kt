/*
 * Keys container lookups by VideoStore through a TypeReference subclass.
 */
package com.zensatra.camera.app

import com.zensatra.camera.video.VideoStore

class VideoStoreRefType : org.kodein.di.TypeReference<VideoStore>()
