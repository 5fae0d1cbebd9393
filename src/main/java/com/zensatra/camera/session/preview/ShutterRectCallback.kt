/*
 * Takes a shutter Rect through invoke or onShutterRectChanged and posts a LayoutPositionRunnable
 * for it via uiHandler, passing itself so the runnable can reach the fragment, shutter area and
 * scenes view.
 */
package com.zensatra.camera.session.preview

import android.graphics.Rect
import android.view.View
import mini.uiHandler

internal class ShutterRectCallback(
    val fragment: PreviewOverlayControlsFragment,
    val shutterArea: View,
    val scenesScrollView: View?
) : (Rect) -> Unit {
    fun onShutterRectChanged(rect: Rect) {
        uiHandler.post(LayoutPositionRunnable(this, rect))
    }

    override fun invoke(rect: Rect) = onShutterRectChanged(rect)
}
