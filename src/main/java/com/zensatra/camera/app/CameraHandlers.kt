package com.zensatra.camera.app

import android.os.Handler
import app.camera.core.thread.createHandler as newHandler

/**
 * Each handler's thread is started only on first access, so handlers that are never used cost no
 * thread.
 */
object CameraHandlers {
    /**
     * Lazy initialisation is synchronized by default, so concurrent first reads still create just
     * one handler.
     */
    private val previewImagesLazy = lazy { newHandler("Preview Images") }
    private val yuvLazy = lazy { newHandler("Yuv Handler") }
    private val dngLazy = lazy { newHandler("Dng Handler") }
    private val zslLazy = lazy { newHandler("ZSL Handler") }
    private val contentLazy = lazy { newHandler("Content Handler") }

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
