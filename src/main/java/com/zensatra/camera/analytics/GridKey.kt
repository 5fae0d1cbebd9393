package com.zensatra.camera.analytics

import app.camera.context.ImageContext
import com.zensatra.camera.settings.GridMode

/**
 * Context key for the grid mode.
 */
object GridKey : ImageContext.ContextKey<GridMode>
