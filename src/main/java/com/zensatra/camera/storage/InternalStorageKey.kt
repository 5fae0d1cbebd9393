/*
 * Declares a context key whose value is a non-null Boolean.
 */
package com.zensatra.camera.storage

import app.context.key.ImageContext

object InternalStorageKey : ImageContext.ContextKey<Boolean>
