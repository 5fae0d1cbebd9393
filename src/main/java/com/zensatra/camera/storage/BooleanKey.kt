package com.zensatra.camera.storage

import app.camera.frame.context.ImageContext

/**
 * A context key whose value is a non-null Boolean.
 */
object BooleanKey : ImageContext.ContextKey<Boolean>
