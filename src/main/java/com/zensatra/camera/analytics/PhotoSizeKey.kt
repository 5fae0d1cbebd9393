/*
 * Context key for the session capture size, set only when a session config exists.
 */
package com.zensatra.camera.analytics

import android.util.Size
import app.context.key.ImageContext

object PhotoSizeKey : ImageContext.ContextKey<Size>
