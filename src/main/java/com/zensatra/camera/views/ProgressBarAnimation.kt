/*
 * Animation that moves a ProgressBar linearly from `from` to `to` as interpolated time runs,
 * truncating to Int.
 */
package com.zensatra.camera.views

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

class ProgressBarAnimation(
        private val progressBar: ProgressBar,
        private val from: Float,
        private val to: Float
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        super.applyTransformation(interpolatedTime, t)
        // For example, from 0 and to 100 at interpolatedTime 0.25 gives 25.
        val value = from + (to - from) * interpolatedTime
        progressBar.progress = value.toInt()
    }
}
