/*
 * Captures BaseVideoRecorder parameterized by MediaRecorderControllerState, so lookups keep the
 * type argument erasure drops.
 */
package com.zensatra.camera.app

import com.zensatra.camera.video.BaseVideoRecorder
import com.zensatra.camera.video.MediaRecorderControllerState

internal class VideoPipelineTypeToken : org.kodein.di.TypeReference<BaseVideoRecorder<MediaRecorderControllerState>>()
