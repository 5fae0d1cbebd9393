/*
 * Context key for whether the microphone was enabled for a saved video.
 */
package com.zensatra.camera.analytics

import app.context.key.ImageContext

object MicrophoneKey : ImageContext.ContextKey<Boolean>
