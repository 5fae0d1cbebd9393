package com.zensatra.camera.app

import com.zensatra.camera.video.RecordingController
import org.kodein.di.e0

/**
 * Type key for RecordingController; each lookup creates a fresh token instance.
 */
class VideoEncoderTypeToken : e0<RecordingController>()
