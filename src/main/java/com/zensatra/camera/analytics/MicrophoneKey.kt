package com.zensatra.camera.analytics

import app.camera.context.ImageContext

/**
 * Context key for whether the microphone was on.
 */
object MicrophoneKey : ImageContext.ContextKey<Boolean>
