/*
 * Typed key under which an image context stores a Boolean value.
 */
package com.zensatra.camera.storage

import app.context.key.ImageContext

internal object ThirdPartyRequestKey : ImageContext.ContextKey<Boolean>
