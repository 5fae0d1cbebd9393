package com.zensatra.camera.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.annotation.VisibleForTesting
import com.zensatra.camera.R

/**
 * A progress bar consisting of several dots
 */
class DotProgressBar : FrameLayout {

    /**
     * setupDots creates this only in the XML constructors.
     */
    private lateinit var dotProgressBar: LinearLayout
    private var indexAnimator: ValueAnimator? = null
    private var dotScaleAnimator: ValueAnimator? = null

    // Attributes
    @Px
    private var dotMargin = dpToPx(3f, context)

    @Px
    private var dotSize = dpToPx(6f, context)
    /**
     * With dotCount 3 and duration 1000, each dot gets a 333 ms slot per cycle.
     */
    private var dotCount = 3
    private val dotAnimators = mutableListOf<Animator>()
    private var duration: Long = 1000
    private var minScale = .5f
    private var maxScale = 1f

    @DrawableRes
    private var dotDrawable = R.drawable.ic_dot

    /**
     * Create a new dot progress bar with default settings
     * for use in code (as opposed to XML).
     *
     * @param context Current context
     */
    constructor(context: Context) : super(context)

    /**
     * Create a new dot progress bar from XML
     *
     * @param context Current context
     * @param attrs Attributes from XML
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The single-argument constructor skips setupDots, so it adds no dots and start2() and
        // stop() do nothing.
        setupDots()
    }

    /**
     * Create a new dot progress bar from XML
     *
     * @param context Current context
     * @param attrs Attributes from XML
     * @param defStyleAttr Analogous to Theme resources
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupDots()
    }

    private fun setupDots() {
        // Turned off here and on the row so dots are not clipped by parent bounds while they
        // scale.
        setClipChildren(false)
        setClipToPadding(false)
        dotProgressBar = LinearLayout(this.context)
        dotProgressBar.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.CENTER }

        dotProgressBar.setClipChildren(false)
        dotProgressBar.setClipToPadding(false)
        addView(dotProgressBar)

        // Initiate the scale animation for each dot
        dotAnimators.clear()
        for (i in 0 until dotCount) {
            val dot = View(this.context)
            // The box is twice dotSize; 6 dp at 320 dpi gives 12 px, so 24 px.
            val dotParams = LayoutParams(dotSize * 2, dotSize * 2)
            dotParams.setMargins(dotMargin, dotMargin, dotMargin, dotMargin)
            dot.layoutParams = dotParams
            dot.scaleX = minScale
            dot.scaleY = minScale
            dot.setBackgroundResource(dotDrawable)
            dotProgressBar.addView(dot)
            val animator = createDotAnimator(dot)
            dotAnimators.add(animator)
        }

        // Cycle through each dot
        indexAnimator?.cancel()
        // The value runs 0 to dotCount over one duration; dotCount itself marks the end of a
        // cycle.
        indexAnimator = ValueAnimator.ofInt(0, dotCount)
        indexAnimator?.addUpdateListener { valueAnimator: ValueAnimator ->
            if (valueAnimator.animatedValue != dotCount) {
                val index = valueAnimator.animatedValue as Int
                dotAnimators[index].start()
            }
        }
        indexAnimator?.repeatMode = ValueAnimator.RESTART
        indexAnimator?.repeatCount = ValueAnimator.INFINITE
        indexAnimator?.duration = duration
        indexAnimator?.interpolator = LinearInterpolator()
    }

    /**
     * Visibility drives the cycle: VISIBLE starts it, INVISIBLE or GONE cancels it.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            start2()
        } else {
            stop()
        }
        super.setVisibility(visibility)
    }

    /**
     * Create the animator use for each dot
     *
     * @param view Will be the dot to animate
     * @return Animation for the specified dot
     */
    private fun createDotAnimator(view: View?): Animator {
        if (dotScaleAnimator != null) {
            return dotScaleAnimator!!
        }
        val valueAnimator = ValueAnimator.ofFloat(minScale, maxScale)
        valueAnimator.addUpdateListener(ScaleUpdateListener(view))
        // 1000 / 3 = 333 ms up, then one reverse repeat of 333 ms back down, 666 ms in all, so
        // neighbouring dots overlap.
        valueAnimator.duration = duration / dotCount
        valueAnimator.repeatCount = 1
        valueAnimator.repeatMode = ValueAnimator.REVERSE
        valueAnimator.interpolator = LinearInterpolator()
        return valueAnimator
    }

    /**
     * Stop the animation cycle
     */
    @VisibleForTesting
    fun stop() {
        indexAnimator?.cancel()
    }

    /**
     * Start the animation cycle
     */
    @VisibleForTesting
    fun start2() {
        indexAnimator?.start()
    }

    /**
     * Listener to update the scale of a single dot.
     */
    private class ScaleUpdateListener(private val view: View?) :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val scale = animation.animatedValue as Float
            // Throws if the listener was built with a null view.
            view!!.scaleX = scale
            view.scaleY = scale
        }

    }

    companion object {
        /**
         * Convert DPs to pixels based on the density of
         * the current screen.
         *
         * @param dp The number of DPs
         * @param context Current context
         * @return DP as pixels
         */
        fun dpToPx(dp: Float, context: Context): Int {
            val resources = context.resources
            val metrics = resources.displayMetrics
            // The factor is densityDpi / 160 and the result truncates: 3 dp at 480 dpi is 9 px,
            // and 3 dp at 200 dpi is 3.75, so 3 px.
            return (dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
        }
    }
}
