/*
 * Context key for the integer fast-motion factor recorded on saved videos.
 */
package com.zensatra.camera.analytics

import app.context.key.ImageContext

object FastMotionFactorKey:ImageContext.ContextKey<Int>
