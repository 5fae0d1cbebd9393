/*
 * Declares a context key whose value is a nullable BurstMetadata.
 */
package com.zensatra.camera.storage

import app.context.key.ImageContext

internal object ImageStorageKey : ImageContext.ContextKey<BurstMetadata?>
