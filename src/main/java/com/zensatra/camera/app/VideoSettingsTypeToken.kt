/*
 * Kodein type key; its generic argument, TimeLapseRecorder, is what resolves.
 */
package com.zensatra.camera.app

import com.zensatra.camera.video.TimeLapseRecorder
import org.kodein.di.TypeReference

class VideoSettingsTypeToken : TypeReference<TimeLapseRecorder>()
