/*
 * Context key for whether the video flash mode was TORCH when the video was saved.
 */
package com.zensatra.camera.analytics

import app.context.key.ImageContext

object TorchKey : ImageContext.ContextKey<Boolean>
