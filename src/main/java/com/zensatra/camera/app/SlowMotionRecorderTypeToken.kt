package com.zensatra.camera.app

import com.zensatra.camera.video.SlowMotionRecorder

/**
 * The token exists only to carry SlowMotionRecorder as its type argument for lookups.
 */
class SlowMotionRecorderTypeToken : org.kodein.di.e0<SlowMotionRecorder>()
