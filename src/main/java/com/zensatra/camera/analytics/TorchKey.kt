package com.zensatra.camera.analytics

import app.camera.context.ImageContext

/**
 * Context key for whether the torch was on.
 */
object TorchKey : ImageContext.ContextKey<Boolean>
