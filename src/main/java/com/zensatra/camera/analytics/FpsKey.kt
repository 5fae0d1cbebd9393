/*
 * Context key for the video recording frame rate, stored as text.
 */
package com.zensatra.camera.analytics

import app.context.key.ImageContext

object FpsKey : ImageContext.ContextKey<String>
