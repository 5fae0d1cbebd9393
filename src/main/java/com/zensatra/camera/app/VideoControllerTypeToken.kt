/*
 * Kodein type key whose generic argument selects VideoRecordingController bindings.
 */
package com.zensatra.camera.app

import com.zensatra.camera.video.VideoRecordingController
import org.kodein.di.TypeReference

class VideoControllerTypeToken : TypeReference<VideoRecordingController>()
