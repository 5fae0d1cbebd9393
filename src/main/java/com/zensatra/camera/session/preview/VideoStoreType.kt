/*
 * Kodein TypeReference subclass that captures VideoStore as a type token.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.video.VideoStore
import org.kodein.di.TypeReference

class VideoStoreType : TypeReference<VideoStore>()
