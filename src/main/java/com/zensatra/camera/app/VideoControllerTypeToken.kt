package com.zensatra.camera.app

import com.zensatra.camera.video.VideoRecordingController
import org.kodein.di.e0

/**
 * Type key that resolves VideoRecordingController through the subclass generic argument.
 */
class VideoControllerTypeToken : e0<VideoRecordingController>()
