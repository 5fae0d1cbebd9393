/*
 * Context key for the selfie indicator setting recorded on photos and videos.
 */
package com.zensatra.camera.analytics

import app.context.key.ImageContext

object SelfieIndicatorKey : ImageContext.ContextKey<Boolean>
