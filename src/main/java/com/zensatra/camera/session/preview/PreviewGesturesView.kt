/*
 * Hosts a swipeable mode pager with an afae indicator container laid over it, and routes touches
 * between them. Pinch gestures are taken from the pager and reported as scale factors through
 * onScaleGesture, while one-finger touches pass through to the pager. A page click from the
 * adapter forwards the last recorded touch point to onTap; if that returns true, the container is
 * centered there and faded in. setTabLayout must run before selectPage.
 */
package com.zensatra.camera.session.preview

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.zensatra.camera.R
import com.zensatra.camera.views.SwipeLockViewPager
import com.ogaclejapan.smarttablayout.SmartTabLayout

class PreviewGesturesView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val viewPager: SwipeLockViewPager = SwipeLockViewPager(context)
    private val touchPoint = PointF()
    var onScaleGesture: (Float) -> Unit = { }
    var onTap: (Float, Float) -> Boolean = { _, _ -> true }
    /**
     * The pager's swipe lock is updated before the stored value changes.
     */
    var locked: Boolean = false
        set(value) {
            viewPager.setSwipeLocked(value)
            field = value
        }
    private var tabLayout: SmartTabLayout? = null

    init {
        viewPager.layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        addView(viewPager)
    }

    /**
     * This runs after the init block adds the pager, so the inflated layout draws above the pager.
     */
    private val afaeView = LayoutInflater.from(context).inflate(R.layout.afae_view, this, true)
    private val afaeContainer: View = afaeView.findViewById<View>(R.id.afae_container)!!

    private val scaleDetector: ScaleGestureDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            onScaleGesture(detector.scaleFactor)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
        }
    }).apply {
        isQuickScaleEnabled = false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Every touch position is recorded, including ones passed on to the pager, so the
        // adapter's click callback can read where the tap landed.
        touchPoint.set(ev.x, ev.y)

        scaleDetector.onTouchEvent(ev)
        // Intercepts once a scale is in progress or a second finger is down, so from then on the
        // gesture comes to onTouchEvent instead of the pager.
        return scaleDetector.isInProgress || ev.pointerCount >= 2
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return scaleDetector.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return viewPager.performClick()
    }

    fun setTabLayout(tabLayout: SmartTabLayout) {
        // Only the first tab layout is kept; later calls bind that first one to the pager again.
        if (this.tabLayout == null) {
            this.tabLayout = tabLayout
        }
        this.tabLayout!!.setViewPager(viewPager)
    }

    fun attachAdapter(adapter: ModePagerAdapter) {
        adapter.onItemClick = {
            if (onTap(touchPoint.x, touchPoint.y)) {
                showAtTouchPoint()
            }
        }
        // Clearing the adapter first makes the pager drop its current pages before binding the new
        // adapter.
        viewPager.adapter = null
        viewPager.adapter = adapter
    }

    fun showAtTouchPoint() {
        // For a touch at (300, 500) and a 100 by 80 container, the top-left corner goes to (250,
        // 460), which centers the container on the touch.
        afaeContainer.x = touchPoint.x - (afaeContainer.width / 2)
        afaeContainer.y = touchPoint.y - (afaeContainer.height / 2)
        afaeContainer.invalidate()

        ViewFadeAnimator.animateVisibility(afaeContainer, true)
    }

    fun selectPage(position: Int, smooth: Boolean = false) {
        // Throws if setTabLayout was never called; the page change is posted to run later on the
        // tab layout's message queue.
        tabLayout!!.post {
            viewPager.setCurrentItem(position, smooth)
        }
    }

    fun hideContainer() {
        if (afaeContainer.visibility == View.VISIBLE)
            ViewFadeAnimator.animateVisibility(afaeContainer, false)
        afaeContainer.invalidate()
    }

}
