/*
 * Shows a per-second countdown over a layout that must contain a TextView with id
 * remaining_seconds_text. start sets the count, and each step shows the number, tells the
 * listener, plays a pulse animation and posts a delayed Handler message that re-enters
 * updateRemainingSeconds with one less, so the chain drives itself until zero. remainingSeconds is
 * the only running state: above zero means running, and stop zeroes it and removes the pending
 * message to break the chain. At zero the view turns invisible and the listener's
 * onCountdownFinished is called.
 */
package com.zensatra.camera.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.logging.core.Logger
import com.zensatra.camera.R

class CountdownView constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the view, so ticks run
     * on that thread.
     */
    private val tickHandler = Handler(object : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                TICK_MESSAGE_TYPE -> {
                    // At 1 this passes 0, which hides the view and reports finish instead of
                    // posting another tick.
                    updateRemainingSeconds(remainingSeconds - 1)
                }
            }
            return true
        }
    })
    private lateinit var remainingSecondsView: TextView
    private var remainingSeconds: Long = 0
    private var listener: CountdownListener? = null
    private var animatorSet: AnimatorSet? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Must run before onMeasure or any update, since reading the lateinit field earlier
        // throws.
        remainingSecondsView = findViewById<View>(R.id.remaining_seconds_text) as TextView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        // The text child is forced to fill exactly the same width and height as this view.
        remainingSecondsView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
    }

    fun setOnCountdownListener(countdownListener: CountdownListener) {
        listener = countdownListener
    }

    val isRunning: Boolean
        get() = remainingSeconds > 0

    /**
     * Start the countdown with the specified duration.
     */
    fun start(seconds: Long) {
        require(seconds > 0) {
            "Invalid input for countdown timer: $seconds seconds. Value must be >0."
        }
        // A second start while running is ignored, not restarted: start(3) then start(5) keeps
        // counting down from 3.
        if (isRunning) {
            Logger.v("Countdown is already started. Wait until it has finished or cancel it")
        } else {
            updateRemainingSeconds(seconds)
        }
    }

    /**
     * Stop the countdown if one is running.
     */
    fun stop() {
        // Stopping hides with GONE, while a natural finish uses INVISIBLE, and the listener gets
        // no finish call here.
        if (remainingSeconds > 0) {
            remainingSeconds = 0
            tickHandler.removeMessages(TICK_MESSAGE_TYPE)
            visibility = GONE
        }
    }

    private fun updateRemainingSeconds(seconds: Long) {
        remainingSeconds = seconds
        if (seconds == 0L) {
            visibility = INVISIBLE
            try {
                if (listener != null) {
                    listener!!.onCountdownFinished()
                }
            } catch (t: Exception) {
                Logger.e(t)
                // The listener's exception is logged, then rethrown wrapped out of the Handler
                // callback.
                throw RuntimeException(t)
            }
        } else {
            remainingSecondsView.text = String.format("%d", seconds)
            if (listener != null) {
                listener!!.onCountdownTick(remainingSeconds)
            }
            startPulseAnimation()
            // With the 1000 ms delay, start(3) shows 3, 2 and 1 at roughly 0, 1 and 2 seconds and
            // finishes near 3 seconds.
            tickHandler.sendEmptyMessageDelayed(TICK_MESSAGE_TYPE, 1000)
        }
    }

    private fun startPulseAnimation() {
        // Cancels the previous pulse so two sets never drive the same properties at once.
        if (animatorSet != null && animatorSet!!.isRunning) {
            animatorSet!!.cancel()
        }
        // The 100 ms pop plus the 900 ms fade gives 1000 ms, matching the tick delay, so each
        // number fades out as the next appears.
        val popDuration: Long = 100
        val disappearDuration: Long = 900
        val popXAnimation = ObjectAnimator.ofFloat(remainingSecondsView, "scaleX", 0.9f, 1f)
        popXAnimation.duration = popDuration
        val popYAnimation = ObjectAnimator.ofFloat(remainingSecondsView, "scaleY", 0.9f, 1f)
        popYAnimation.duration = popDuration
        val disappearXAnimation = ObjectAnimator.ofFloat(remainingSecondsView, "scaleX", 1f, 0.3f)
        disappearXAnimation.startDelay = popDuration
        disappearXAnimation.duration = disappearDuration
        val disappearYAnimation = ObjectAnimator.ofFloat(remainingSecondsView, "scaleY", 1f, 0.3f)
        disappearYAnimation.startDelay = popDuration
        disappearYAnimation.duration = disappearDuration
        val disappearAlphaAnimation =
            ObjectAnimator.ofFloat(remainingSecondsView, "alpha", 1f, 0f)
        disappearAlphaAnimation.startDelay = popDuration
        disappearAlphaAnimation.duration = disappearDuration
        animatorSet = AnimatorSet()
        animatorSet!!.playTogether(
            popXAnimation,
            popYAnimation,
            disappearXAnimation,
            disappearYAnimation,
            disappearAlphaAnimation
        )
        animatorSet!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                remainingSecondsView.scaleX = 0.5f
                remainingSecondsView.scaleY = 0.5f
                remainingSecondsView.alpha = 1f
                // This is what makes the whole view visible again after it was hidden, and it also
                // restores the text alpha to 1.
                visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet!!.start()
    }

    interface CountdownListener {
        /**
         * Called every time a new second ticks.
         *
         * @param remainingSecondsLC Remaining seconds for the countdown to be finished
         */
        fun onCountdownTick(remainingSecondsLC: Long)

        /**
         * Called when the countdown has finished
         */
        fun onCountdownFinished()
    }

    companion object {
        /**
         * The only Message.what value used, which lets stop remove pending ticks by type.
         */
        private const val TICK_MESSAGE_TYPE = 1
    }
}
