/*
 * Context key for the photo timer, stored as text with an s suffix.
 */
package com.zensatra.camera.analytics

import app.context.key.ImageContext

object TimerKey : ImageContext.ContextKey<String>
