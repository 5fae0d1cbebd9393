package com.zensatra.ultracore.metadata

import app.context.key.ImageContext

/**
 * Marks an image as the raw (DNG) frame of a capture.
 */
object HasDngKey : ImageContext.ContextKey<Boolean>
