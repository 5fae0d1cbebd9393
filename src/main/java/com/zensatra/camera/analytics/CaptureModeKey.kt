package com.zensatra.camera.analytics

import app.camera.context.ImageContext
import com.zensatra.camera.session.CameraMode

/**
 * Context key for the camera mode of the capture.
 */
object CaptureModeKey : ImageContext.ContextKey<CameraMode>
