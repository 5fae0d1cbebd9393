/*
 * Turns a recorded video's metadata into a video analytics event. Each field reads one key from
 * the media location and substitutes a default when the key is absent. The params map is assembled
 * from these fields when the object is constructed, with numbers turned into strings and most
 * Boolean flags into "on"/"off".
 */
package com.zensatra.camera.analytics.events

import com.zensatra.camera.analytics.AnalyticsEvent
import com.zensatra.camera.analytics.CaptureModeKey
import com.zensatra.camera.analytics.FastMotionFactorKey
import com.zensatra.camera.analytics.FpsKey
import com.zensatra.camera.analytics.GridKey
import com.zensatra.camera.analytics.MicrophoneKey
import com.zensatra.camera.analytics.ResolutionKey
import com.zensatra.camera.analytics.SelfieIndicatorKey
import com.zensatra.camera.analytics.SoundsKey
import com.zensatra.camera.analytics.TorchKey
import com.zensatra.camera.analytics.ZoomKey
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.settings.GestureMode
import com.zensatra.camera.settings.GridMode
import app.context.key.FrontalKey
import app.util.AspectRatioUtils
import app.camera.media.MediaLocation

class VideoEvent(mp4Vid: MediaLocation) : AnalyticsEvent {
    private val zoom = mp4Vid[ZoomKey] ?: GestureMode.ZOOM
    private val frontCamera = mp4Vid[FrontalKey] ?: false
    private val torch = mp4Vid[TorchKey] ?: false
    private val microphone = mp4Vid[MicrophoneKey] ?: false
    /**
     * A missing factor counts as 2, and the number is sent as its string, so 4 becomes "4".
     */
    private val fastMotionFactor = (mp4Vid[FastMotionFactorKey] ?: 2).toString()
    /**
     * The frame rate gets an fps suffix: 60 becomes "60fps", and a missing value reports "30fps".
     */
    private val fps = "${(mp4Vid[FpsKey] ?: 30)}fps"
    private val grid = mp4Vid[GridKey] ?: GridMode.OFF
    private val selfieIndicator = mp4Vid[SelfieIndicatorKey] ?: false
    private val resolution = mp4Vid[ResolutionKey] ?: AspectRatioUtils.defaultSize()
    private val sounds = mp4Vid[SoundsKey] ?: false
    private val videoMode = mp4Vid[CaptureModeKey] ?: CameraMode.VIDEO

    override val name = "video"

    /**
     * Unlike microphone and sounds, torch goes in as the raw Boolean rather than "on"/"off".
     */
    override val params = mapOf(
            "gesture" to zoom,
            "camera" to if (frontCamera) "front" else "rear",
            "torch" to torch,
            "microphone" to if (microphone) "on" else "off",
            "fastMotionFactor" to fastMotionFactor,
            "fps" to fps,
            "grid" to grid,
            "selfieIndicator" to if (selfieIndicator) "on" else "off",
            "resolution" to resolution,
            "sounds" to if (sounds) "on" else "off",
            "videoMode" to videoMode
    )

    companion object
}
