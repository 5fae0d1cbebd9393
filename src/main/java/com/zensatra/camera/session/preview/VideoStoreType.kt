package com.zensatra.camera.session.preview

import com.zensatra.camera.video.VideoStore
import org.kodein.di.e0

/**
 * Subclassing fixes VideoStore as the type argument, kept at runtime.
 */
class VideoStoreType : e0<VideoStore>()
