/*
 * Declares a context key for nullable FileMetadata; MediaStoreHelper.insertImage requires a value
 * for it.
 */
package com.zensatra.camera.storage

import app.context.key.ImageContext

internal object StorageInfoKey : ImageContext.ContextKey<FileMetadata?>
