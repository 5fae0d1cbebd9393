package com.zensatra.camera.analytics

import app.camera.context.ImageContext

/**
 * Context key for the selfie indicator setting.
 */
object SelfieIndicatorKey : ImageContext.ContextKey<Boolean>
