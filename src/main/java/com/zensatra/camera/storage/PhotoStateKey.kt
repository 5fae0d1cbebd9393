/*
 * Declares a context key whose value is a nullable PictureType.
 */
package com.zensatra.camera.storage

import app.context.key.ImageContext
import com.zensatra.camera.photo.PictureType

internal object PhotoStateKey : ImageContext.ContextKey<PictureType?>
