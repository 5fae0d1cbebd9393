/*
 * Kodein type key; its generic argument, RecordingController, is what resolves.
 */
package com.zensatra.camera.app

import com.zensatra.camera.video.RecordingController
import org.kodein.di.TypeReference

class VideoEncoderTypeToken : TypeReference<RecordingController>()
