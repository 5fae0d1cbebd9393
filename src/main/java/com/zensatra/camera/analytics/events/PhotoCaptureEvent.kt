/*
 * Turns a captured image's metadata into a photo analytics event. Each private field reads one key
 * from the image and falls back to a fixed default when the image has no value for it. The params
 * map is built once, at construction, from those fields. Boolean settings become "on"/"off"
 * strings and the front-camera flag becomes "front" or "rear", while enum and size values go in as
 * they are.
 */
package com.zensatra.camera.analytics.events

import com.zensatra.camera.analytics.AnalyticsEvent
import com.zensatra.camera.analytics.CaptureModeKey
import com.zensatra.camera.analytics.FlashKey
import com.zensatra.camera.analytics.GridKey
import com.zensatra.camera.analytics.PhotoSizeKey
import com.zensatra.camera.analytics.SceneModeKey
import com.zensatra.camera.analytics.SelfieIndicatorKey
import com.zensatra.camera.analytics.SoundsKey
import com.zensatra.camera.analytics.TimerKey
import com.zensatra.camera.analytics.ZoomKey
import com.zensatra.camera.photo.PictureType
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.settings.GestureMode
import com.zensatra.camera.settings.GridMode
import com.zensatra.camera.storage.InternalStorageKey
import com.zensatra.camera.storage.PhotoStateKey
import app.camera.FlashMode
import app.camera.SceneMode
import app.camera.frame.BaseImage
import app.context.key.FrontalKey
import com.zensatra.ultracore.metadata.HasDngKey
import app.util.AspectRatioUtils

class PhotoCaptureEvent(img: BaseImage) : AnalyticsEvent {
    /**
     * A missing zoom key reports GestureMode.ZOOM, and the value is sent under the gesture
     * parameter name.
     */
    private val zoom = img[ZoomKey] ?: GestureMode.ZOOM
    private val frontCamera = img[FrontalKey] ?: false
    private val internalStorage = img[InternalStorageKey] ?: true
    private val flash = img[FlashKey] ?: FlashMode.ON_NO_FLASH
    private val raw = img[HasDngKey] ?: false
    private val grid = img[GridKey] ?: GridMode.OFF
    private val selfieIndicator = img[SelfieIndicatorKey] ?: false
    /**
     * The timer is kept as text, so an absent value reports "0s" rather than a number.
     */
    private val timer = img[TimerKey] ?: "0s"
    private val photoSize = img[PhotoSizeKey] ?: AspectRatioUtils.defaultSize()
    private val sounds = img[SoundsKey] ?: false
    private val sceneMode = img[SceneModeKey] ?: SceneMode.DISABLED
    private val captureMode = img[CaptureModeKey] ?: CameraMode.PHOTO
    private val captureType = img[PhotoStateKey] ?: PictureType.NORMAL

    override val name = "photo"

    /**
     * This map is declared after all the fields because Kotlin runs property initializers from top
     * to bottom; placed earlier, it would read fields that are not yet set. For example, an image
     * with no keys at all yields camera=rear, raw=off, timer=0s, captureMode=PHOTO and
     * captureType=NORMAL.
     */
    override val params = mapOf(
            "gesture" to zoom,
            "camera" to if (frontCamera) "front" else "rear",
            "flash" to flash,
            "raw" to if (raw) "on" else "off",
            "grid" to grid,
            "selfieIndicator" to if (selfieIndicator) "on" else "off",
            "timer" to timer,
            "photoSize" to photoSize,
            "internalStorage" to if (internalStorage) "on" else "off",
            "sounds" to if (sounds) "on" else "off",
            "captureMode" to captureMode,
            "sceneMode" to sceneMode,
            "captureType" to captureType
    )

    companion object
}
