/*
 * Adds a digital-zoom crop to a capture request when the configured zoom exceeds 1. It reads the
 * zoom factor from the capture config and the sensor's active array size from the current session
 * state on the injected CameraSessionController. It then attaches the cropped rectangle as a
 * ZoomSetting.
 */
package com.zensatra.camera.session.capture

import android.graphics.Rect
import app.camera.CaptureRequestBuilder
import app.camera.ZoomSetting
import app.util.AspectRatioUtils
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import com.zensatra.camera.session.CaptureConfig
import org.kodein.di.generic.instance

class ZoomController(cameraKodein: KodeinProvider) : StateStore<Unit>(cameraKodein) {

    private val sessionController: CameraSessionController by instance()

    fun applyZoom(request: CaptureRequestBuilder, config: CaptureConfig) {
        val zoom = config.commonCaptureConfig.zoom
        val properties = sessionController.state.config?.cameraSessionConfig?.cameraProperties
        // If there are no camera properties yet, or the zoom is 1 or less, nothing is added and
        // the request keeps its full field of view. A zoom of 2 gives a ratio of 0.5 in
        // zoomCropRect.
        if (properties != null && zoom > 1f) {
            request.addValue(ZoomSetting(zoomCropRect(zoom, properties.activeArraySize)))
        }
    }

    // Shrinks a copy of the active array by 1 / zoom to get the crop region
    private fun zoomCropRect(zoom: Float, rect: Rect): Rect {
        return Rect(rect).apply {
            val ratio = 1f / zoom
            AspectRatioUtils.applyRatio(this, ratio, ratio)
        }
    }
}
