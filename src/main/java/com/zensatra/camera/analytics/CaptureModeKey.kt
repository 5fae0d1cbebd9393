/*
 * Context key for the camera mode recorded on saved photos and videos.
 */
package com.zensatra.camera.analytics

import app.context.key.ImageContext
import com.zensatra.camera.session.CameraMode

object CaptureModeKey : ImageContext.ContextKey<CameraMode>
