package com.zensatra.camera.util

import android.app.Activity
import android.graphics.Point

/** Sizes of the screen the camera screen is shown on. */
class DisplayHelper {

    /** The size in pixels of the display area the activity's window can use. */
    @Suppress("DEPRECATION")
    fun getScreenSize(activity: Activity): Point = Point().also { activity.windowManager.defaultDisplay.getSize(it) }
}
