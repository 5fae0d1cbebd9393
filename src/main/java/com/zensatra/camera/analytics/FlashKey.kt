/*
 * Context key for the photo auto-exposure flash mode recorded on saved photos.
 */
package com.zensatra.camera.analytics

import app.camera.FlashMode
import app.context.key.ImageContext

object FlashKey : ImageContext.ContextKey<FlashMode>
