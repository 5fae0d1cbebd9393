package com.zensatra.camera.storage

import app.camera.frame.context.ImageContext

/**
 * Context key for an image's optional BurstMetadata.
 */
internal object ImageStorageKey : ImageContext.ContextKey<BurstMetadata?>
