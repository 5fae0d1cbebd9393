/*
 * Kodein type key; its generic argument, FastMotionRecorder, is what resolves.
 */
package com.zensatra.camera.app

import com.zensatra.camera.video.FastMotionRecorder
import org.kodein.di.TypeReference

internal class VideoCaptureTypeToken : TypeReference<FastMotionRecorder>()
