package com.zensatra.camera.app

import com.zensatra.camera.video.TimeLapseRecorder
import org.kodein.di.e0

/**
 * Type key that resolves TimeLapseRecorder through the subclass generic argument.
 */
class VideoSettingsTypeToken : e0<TimeLapseRecorder>()
