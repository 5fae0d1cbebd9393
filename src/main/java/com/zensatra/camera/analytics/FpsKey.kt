package com.zensatra.camera.analytics

import app.camera.context.ImageContext

/**
 * Context key for the video frame rate, stored as text.
 */
object FpsKey : ImageContext.ContextKey<String>
