/*
 * ViewPager whose paging can be switched off. While it is locked, it consumes the touches that
 * reach it without paging and never intercepts them, so child views still get their events.
 */
package com.zensatra.camera.views

import android.content.Context
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeLockViewPager(context: Context) : ViewPager(context) {

    private var swipeLocked = false

    fun setSwipeLocked(swipeLocked: Boolean) {
        this.swipeLocked = swipeLocked
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipeLocked) {
            true
        } else super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipeLocked) {
            false
        } else super.onInterceptTouchEvent(event)
    }
}
