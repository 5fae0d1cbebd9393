/*
 * Holds the preview's camera texture and drawing parameters. createSurfaces replaces the texture,
 * and the setters only store values for readers of the public properties.
 */
package com.zensatra.ultracore.preview

import android.graphics.SurfaceTexture
import android.util.Size
import android.view.Surface

/**
 * Stand-in for the GL preview renderer: it hands the camera a real SurfaceTexture of the chosen
 * size and keeps the drawing parameters (rotation, mirroring, top inset, center fill) it is given;
 * it draws nothing.
 */
open class BasePreviewRenderer {
    var sensorOrientation: Int = 0
        private set
    var mirror: Boolean = false
        private set
    var topOffset: Int = 0
        private set
    var centerFillEnabled: Boolean = false
        private set
    var surfaceTexture: SurfaceTexture? = null
        private set

    /** A new camera texture with a buffer of [optimalSize] and the Surface the camera writes into. */
    fun createSurfaces(optimalSize: Size, preferredSize: Size): Pair<Surface, SurfaceTexture> {
        val texture = SurfaceTexture(false).apply { setDefaultBufferSize(optimalSize.width, optimalSize.height) }
        // The old texture is released here, so a Surface made from it stops receiving frames and
        // the camera must use the newly returned Surface.
        surfaceTexture?.release()
        surfaceTexture = texture
        return Surface(texture) to texture
    }

    fun setRotation(sensorOrientation: Int, mirror: Boolean) {
        this.sensorOrientation = sensorOrientation
        this.mirror = mirror
    }

    fun setTopOffset(offset: Int) {
        topOffset = offset
    }

    fun setCenterFillEnabled(enabled: Boolean) {
        centerFillEnabled = enabled
    }
}
