/*
 * Context key for whether sounds were enabled when the media was saved.
 */
package com.zensatra.camera.analytics

import app.context.key.ImageContext

object SoundsKey : ImageContext.ContextKey<Boolean>
