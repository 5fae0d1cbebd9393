/*
 * Finds the first TextureView under an activity's window and hands its listener a new
 * SurfaceTexture, as the framework would once the surface exists. Without a TextureView or a
 * listener, the function reports false and nothing is delivered.
 */
package com.zensatra.camera.host

import android.app.Activity
import android.graphics.SurfaceTexture
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

/**
 * The host's part once the window is drawn: Robolectric never hands a TextureView its surface, so this hands the
 * preview's TextureView in [activity] a SurfaceTexture of the view's size (1080x1440 before layout) through its
 * listener, as the framework does. Returns false when the screen has no preview.
 */
fun handPreviewSurface(activity: Activity): Boolean {
    // Depth-first search in child order, so the first TextureView met wins and a matching view's
    // own children are never searched.
    fun find(v: View): TextureView? = v as? TextureView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    val view = find(activity.window.decorView) ?: return false
    // Before layout, a view's width and height are 0, so the fallback size is used instead.
    val width = view.width.takeIf { it > 0 } ?: 1080
    val height = view.height.takeIf { it > 0 } ?: 1440
    // With no listener set, the call chain yields null and the function returns false.
    view.surfaceTextureListener?.onSurfaceTextureAvailable(SurfaceTexture(false), width, height) ?: return false
    return true
}
