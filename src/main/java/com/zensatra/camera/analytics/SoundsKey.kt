package com.zensatra.camera.analytics

import app.camera.context.ImageContext

/**
 * Context key for whether sounds were on.
 */
object SoundsKey : ImageContext.ContextKey<Boolean>
