package com.zensatra.camera.analytics

import android.util.Size
import app.camera.context.ImageContext

/**
 * Context key for the video resolution.
 */
object ResolutionKey : ImageContext.ContextKey<Size>
