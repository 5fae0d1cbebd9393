/*
 * Context key for the video resolution of the current mode, when one is configured.
 */
package com.zensatra.camera.analytics

import android.util.Size
import app.context.key.ImageContext

object ResolutionKey : ImageContext.ContextKey<Size>
