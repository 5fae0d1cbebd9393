/*
 * Context key for the gesture mode; photos and videos read different gesture settings into it.
 */
package com.zensatra.camera.analytics

import app.context.key.ImageContext
import com.zensatra.camera.settings.GestureMode

object ZoomKey : ImageContext.ContextKey<GestureMode>
