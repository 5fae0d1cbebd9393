/*
 * Gives each camera workload its own Handler, created by createHandler on first read of its
 * property and then reused by every later caller.
 */
package com.zensatra.camera.app

import android.os.Handler
import app.camera.core.thread.createHandler

object CameraHandlers {
    /**
     * Kotlin's default lazy mode is synchronized, so each named handler is created at most once,
     * even when first reads race.
     */
    private val previewImagesLazy = lazy { createHandler("Preview Images") }
    private val yuvLazy = lazy { createHandler("Yuv Handler") }
    private val dngLazy = lazy { createHandler("Dng Handler") }
    private val zslLazy = lazy { createHandler("ZSL Handler") }
    private val contentLazy = lazy { createHandler("Content Handler") }

    val contentHandler: Handler
        get() = contentLazy.value

    val dngHandler: Handler
        get() = dngLazy.value

    val previewImagesHandler: Handler
        get() = previewImagesLazy.value

    val yuvHandler: Handler
        get() = yuvLazy.value

    val zslHandler: Handler
        get() = zslLazy.value
}
