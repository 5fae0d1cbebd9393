package com.zensatra.camera.analytics

import app.camera.FlashMode
import app.camera.context.ImageContext

/**
 * Context key for the photo flash mode.
 */
object FlashKey : ImageContext.ContextKey<FlashMode>
