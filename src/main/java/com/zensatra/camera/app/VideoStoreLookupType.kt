/*
 * Type reference that lets the container resolve a VideoStore by type.
 */
package com.zensatra.camera.app

import com.zensatra.camera.video.VideoStore

class VideoStoreLookupType : org.kodein.di.TypeReference<VideoStore>()
