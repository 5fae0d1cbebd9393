/*
 * Context key for the grid setting recorded on saved photos and videos.
 */
package com.zensatra.camera.analytics

import app.context.key.ImageContext
import com.zensatra.camera.settings.GridMode

object GridKey : ImageContext.ContextKey<GridMode>
