/*
 * Context key for an ImageMetadata value, with no of helper.
 */
package app.context.key

import app.context.key.ImageContext.ContextKey
import app.image.metadata.ImageMetadata

object ImageMetadataKey : ContextKey<ImageMetadata>
