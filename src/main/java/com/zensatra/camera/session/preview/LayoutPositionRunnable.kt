/*
 * Lays out preview overlay views around a shutter rectangle when ShutterRectCallback posts it
 * through uiHandler. The preview gestures view is resized to the rect and moved to rect.top. The
 * dot progress bar, the recording timer and the time-lapse timer are each set one mode-tabs height
 * above the shutter area's y. The optional scenes scroll view is set to end at the shutter area's
 * y. Any view not found by id is skipped.
 */
package com.zensatra.camera.session.preview

import android.graphics.Rect
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensatra.camera.R
import com.zensatra.camera.views.DotProgressBar
import com.ogaclejapan.smarttablayout.SmartTabLayout

class LayoutPositionRunnable internal constructor(
    private val callback: ShutterRectCallback,
    private val rect: Rect
) : Runnable {
    override fun run() {
        callback.fragment.view?.findViewById<PreviewGesturesView>(R.id.preview_gestures_view)?.apply {
            layoutParams =
                ConstraintLayout.LayoutParams(rect.width(), rect.height())
        }
        callback.fragment.view?.findViewById<PreviewGesturesView>(R.id.preview_gestures_view)?.apply {
            y = rect.top.toFloat()
        }
        callback.fragment.view?.findViewById<DotProgressBar>(R.id.dot_progress_bar)?.apply {
            // Example: shutter area y 1800 and mode tabs height 120 give y 1680; a missing
            // mode_tabs view throws here.
            y = callback.shutterArea.y - callback.fragment.view!!
                .findViewById<SmartTabLayout>(R.id.mode_tabs)!!.height
        }
        callback.fragment.view?.findViewById<LinearLayout>(R.id.recording_timer)?.apply {
            y = callback.shutterArea.y - callback.fragment.view!!
                .findViewById<SmartTabLayout>(R.id.mode_tabs)!!.height
        }
        callback.apply {
            scenesScrollView?.apply {
                // Subtracting its own height makes its bottom edge meet the shutter area's top.
                y = shutterArea.y - scenesScrollView.height
            }
        }
        callback.fragment.view?.findViewById<LinearLayout>(R.id.time_lapse_recording_timer)
            ?.apply {
                y = callback.shutterArea.y - callback.fragment.view!!
                    .findViewById<SmartTabLayout>(R.id.mode_tabs)!!.height
            }
    }
}
