package com.zensatra.camera.app

import com.zensatra.camera.video.FastMotionRecorder
import org.kodein.di.e0

/**
 * Type key that resolves FastMotionRecorder through the subclass generic argument.
 */
class VideoCaptureTypeToken : e0<FastMotionRecorder>()
