/*
 * Internal type reference keying lookups by SlowMotionRecorder within this module.
 */
package com.zensatra.camera.app

import com.zensatra.camera.video.SlowMotionRecorder

internal class SlowMotionRecorderTypeToken : org.kodein.di.TypeReference<SlowMotionRecorder>()
