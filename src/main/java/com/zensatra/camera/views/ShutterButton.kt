/*
 * Draws a round camera shutter button behind its image content and animates it across three
 * capture modes. The mode setters choose what onDraw paints, while setEnabled and setPressed swap
 * paint colours. animateStartRecording and animateStopRecording build ObjectAnimators on the
 * videoCircleIconCurrentRadius and squareIconAlpha properties and pass them to runAnimators, whose
 * AnimatorSet raises the animating flag and disables the button while it runs. In photobooth mode
 * two animated vector drawables morph between star and stop shapes, and their end callbacks flip
 * stopIconShown so onDraw picks the right one. The radii the animations compare against are first
 * set in onSizeChanged.
 */
package com.zensatra.camera.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable2
import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.zensatra.camera.R

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * inflated from XML as well as built in code.
 */
class ShutterButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attributeSet, defStyle) {

    private val innerCirclePaint: Paint
    private val backgroundPaint: Paint
    private val recordPaint: Paint
    private val squareIconPaint: Paint

    /**
     * Holds the last set started by runAnimators, so cancelAnimations can end it before a new one
     * starts.
     */
    private var animatorSet: AnimatorSet? = null
    /**
     * Radius of the filled background circle drawn first in onDraw. onSizeChanged sets it to half
     * the width minus one, and the setter redraws the view.
     */
    private var backgroundCurrentRadius: Float = 0.toFloat()
        set(backgroundCurrentRadius) {
            field = backgroundCurrentRadius
            invalidate()
        }
    private var backgroundRadius: Float = 0.toFloat()
    /**
     * Public with a setter because ObjectAnimator finds setVideoCircleIconCurrentRadius by the
     * property name string in the recording animations, so renaming it silently stops the
     * animation. The setter redraws so each animated frame shows.
     */
    var videoCircleIconCurrentRadius: Int = 0
        set(videoCircleIconCurrentRadius) {
            field = videoCircleIconCurrentRadius
            invalidate()
        }
    /**
     * Half the view width. The video record circle grows to this radius while recording.
     */
    private var maxRadius: Int = 0

    private val innerCirclePadding: Int
    private val photoBackgroundColor: Int
    private val photoBackgroundDisabledColor: Int
    private val squareIconSize: Int
    private val starIconSize: Int
    private val innerCirclePhotoColor: Int
    private val innerCircleDisabledColor: Int
    private val recordIconColor: Int
    private val recordIconDisabledColor: Int
    private val recordCircleColor: Int
    private val squareIconRadius: Int
    private val recordIconRadius: Int
    private val videoIconColor: Int

    private val starToStopAnim: AnimatedVectorDrawable
    private val stopToStarAnim: AnimatedVectorDrawable
    /**
     * Set only by the end callbacks of the two drawables. onDraw draws stopToStarAnim when true
     * and starToStopAnim otherwise.
     */
    private var stopIconShown: Boolean = false
    /**
     * True from the start to the end of a runAnimators set. Disabling during that window keeps the
     * enabled look.
     */
    private var animating: Boolean = false

    enum class CaptureMode {
        PHOTO,
        VIDEO,
        PHOTOBOOTH
    }

    /**
     * Reused on every draw instead of allocating a new rectangle per frame.
     */
    private val squareIconBounds: RectF = RectF()
    private val bounds = Rect()

    init {

        // Using shutter button attribute

        val shutterButtonAttribute = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ShutterButton,
            defStyle,
            0
        )

        // The numeric indexes are positions within the R.styleable.ShutterButton array, so
        // reordering that array changes which attribute is read. The second argument is the
        // fallback colour used when the attribute is absent.
        photoBackgroundColor = shutterButtonAttribute.getColor(
            0,
            context.getColor(R.color.shutter_button_background_photo)
        )

        photoBackgroundDisabledColor = shutterButtonAttribute.getColor(
            1,
            context.getColor(R.color.shutter_button_background_photo_disabled)
        )

        // The typed array must be recycled only after both colours are read, since it cannot be
        // used afterwards.
        shutterButtonAttribute.recycle()

        var panoramaIconColor = context.getColor(R.color.shutter_button_square_pano_icon)
        videoIconColor = context.getColor(R.color.shutter_button_square_video_icon)
        innerCirclePhotoColor = context.getColor(R.color.shutter_button_inner_circle_photo)
        innerCircleDisabledColor = context.getColor(R.color.shutter_button_inner_circle_photo_disabled)
        recordIconColor = context.getColor(R.color.shutter_button_record_circle_video_icon)
        recordIconDisabledColor = context.getColor(R.color.shutter_button_record_circle_video_icon_disabled)
        recordCircleColor = context.getColor(R.color.shutter_button_record_circle_video_icon)
        var photoboothIconColor = context.getColor(R.color.shutter_button_record_circle_video_icon)


        // Throws if the resource is missing or is not an AnimatedVectorDrawable.
        starToStopAnim = context.getDrawable(R.drawable.star_to_stop_anim)!! as AnimatedVectorDrawable
        starToStopAnim.registerAnimationCallback(object: Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                // Runs when the star-to-stop morph finishes, so later draws switch to the drawable
                // that starts from the stop shape.
                ShutterButtonCompanion.setStopIconShown(this@ShutterButton,true)
            }
        })

        stopToStarAnim = context.getDrawable(R.drawable.stop_to_star_anim)!! as AnimatedVectorDrawable
        stopToStarAnim.registerAnimationCallback(object: Animatable2.AnimationCallback() {
            override fun onAnimationEnd(drawable: Drawable?) {
                ShutterButtonCompanion.setStopIconShown(this@ShutterButton,false)
            }
        })

        starToStopAnim.setTint(context.getColor(R.color.camera_yellow))
        stopToStarAnim.setTint(context.getColor(R.color.camera_yellow))
        // Routes each drawable's frame invalidations to this view. verifyDrawable must accept them
        // as well, or the frames are not redrawn.
        starToStopAnim.callback = this
        stopToStarAnim.callback = this

        // Pixel sizes resolved once here. The paints and onDraw use them directly.
        innerCirclePadding = resources.getDimensionPixelSize(R.dimen.shutter_button_inner_circle_stroke_padding)
        recordIconRadius = resources.getDimensionPixelSize(R.dimen.shutter_button_record_icon_radius)
        starIconSize = resources.getDimensionPixelSize(R.dimen.shutter_button_star_icon_size)
        squareIconSize = resources.getDimensionPixelSize(R.dimen.shutter_button_square_icon_size)
        squareIconRadius = resources.getDimensionPixelSize(R.dimen.shutter_button_square_icon_radius)

        innerCirclePaint = Paint().apply {
            isAntiAlias = true
            color = innerCirclePhotoColor
            strokeWidth = resources.getDimensionPixelSize(R.dimen.shutter_button_inner_circle_stroke_size).toFloat()
            style = Paint.Style.STROKE
        }

        backgroundPaint = Paint().apply {
            isAntiAlias = true
            color = photoBackgroundColor
        }

        recordPaint = Paint().apply {
            isAntiAlias = true
            color = recordIconColor
        }

        val recordCircleStrokePaint = Paint().apply {
            isAntiAlias = true
            color = recordCircleColor
            style = Paint.Style.STROKE
        }

        // Starts fully transparent, so the square icon stays hidden until a recording animation
        // fades it in.
        squareIconPaint = Paint().apply {
            isAntiAlias = true
            color = photoBackgroundColor
            alpha = 0
        }

        // Turns off the platform click sound for this view.
        isSoundEffectsEnabled = false
    }

    /**
     * The interpolators carry no state, so all instances can share them. The two setters write the
     * animating and icon flags from the listeners and drawable callbacks.
     */
    private companion object ShutterButtonCompanion {
        val interpolator = FastOutSlowInInterpolator()
        val outElasticInterpolator: Interpolator = DecelerateInterpolator(2.0f)
        val outBackInterpolator: Interpolator = AccelerateDecelerateInterpolator()

        fun setAnimating(shutterButton: ShutterButton,value: Boolean) {
            shutterButton.animating = value
        }

        fun setStopIconShown(shutterButton: ShutterButton,value: Boolean) {
            shutterButton.stopIconShown = value
        }
    }

    /**
     * Uses end rather than cancel, so the running properties jump to their final values and the
     * end listener still runs: animating is cleared, the enabled state is applied and the caller's
     * callback fires.
     */
    private fun cancelAnimations() {
        animatorSet?.let {
            if (it.isRunning) {
                it.end()
            }
        }
    }

    /**
     * Kept separately because setColor on a Paint also replaces its alpha. setEnabled therefore
     * reapplies this value after changing the colour.
     */
    private var innerCircleAlpha: Int = 0xFF
        set(innerCircleAlpha) {
            field = innerCircleAlpha
            innerCirclePaint.alpha = innerCircleAlpha
            invalidate()
        }

    /**
     * Stored in the square paint itself, in the range 0 to 255. Public so ObjectAnimator can reach
     * its setter by name.
     */
    var squareIconAlpha: Int
        get() = squareIconPaint.alpha
        set(squareIconAlpha) {
            squareIconPaint.alpha = squareIconAlpha
            invalidate()
        }

    private var mode: CaptureMode = CaptureMode.PHOTO

    /**
     * Leaves the square paint's colour unchanged. Photo mode never draws the square anyway.
     */
    fun setPhotoMode() {
        mode = CaptureMode.PHOTO
        squareIconAlpha = 0
        invalidate()
    }

    fun setPhotoBoothMode() {
        mode = CaptureMode.PHOTOBOOTH
        squareIconPaint.color = videoIconColor
        squareIconAlpha = 0
        invalidate()
    }

    fun setVideoMode() {
        mode = CaptureMode.VIDEO
        squareIconPaint.color = videoIconColor
        squareIconAlpha = 0
        invalidate()
    }

    /**
     * Paints the background circle, then the parts for the current mode, and finally calls super
     * so the image drawable lands on top.
     */
    override fun onDraw(canvas: Canvas) {
        // draw background
        canvas.getClipBounds(bounds)
        canvas.drawCircle(
            bounds.centerX().toFloat(),
            bounds.centerY().toFloat(),
            backgroundCurrentRadius,
            backgroundPaint
        )
        // Centres a square of side squareIconSize. For example, a 100-pixel view with a 40-pixel
        // icon gives edges at 30 and 70.
        val left = (bounds.height() / 2 - squareIconSize / 2).toFloat()
        val top = (bounds.width() / 2 - squareIconSize / 2).toFloat()
        val right = (bounds.width() / 2 + squareIconSize / 2).toFloat()
        val bottom = (bounds.height() / 2 + squareIconSize / 2).toFloat()
        squareIconBounds.set(top, left, right, bottom)

        when(mode) {
            CaptureMode.PHOTO -> {
                // Enabled or animating draws a stroked ring inset by the padding. Otherwise
                // setEnabled has switched the paint to FILL, so a solid disc is drawn. For a
                // 100-pixel view the background radius is 49, and with 6 pixels of padding the
                // disc radius is 43.
                if (isEnabled || animating) {
                    val left = bounds.left + innerCirclePadding
                    val top = bounds.top + innerCirclePadding
                    val right = bounds.right - innerCirclePadding
                    val bottom = bounds.bottom - innerCirclePadding
                    canvas.drawOval(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), innerCirclePaint)
                } else {
                    canvas.drawCircle(
                        bounds.centerX().toFloat(),
                        bounds.centerY().toFloat(),
                        backgroundCurrentRadius - innerCirclePadding,
                        innerCirclePaint
                    )
                }
            }

            // The record circle grows from recordIconRadius to maxRadius while recording, and the
            // square fades in over it.
            CaptureMode.VIDEO -> {
                // Record icon

                canvas.drawCircle(
                    bounds.centerX().toFloat(),
                    bounds.centerY().toFloat(),
                    videoCircleIconCurrentRadius.toFloat(),
                    recordPaint
                )

                canvas.drawRoundRect(
                    squareIconBounds,
                    squareIconRadius.toFloat(),
                    squareIconRadius.toFloat(),
                    squareIconPaint
                )
            }

            // The ring is drawn without checking isEnabled, so its fill style follows whatever
            // setEnabled last set.
            CaptureMode.PHOTOBOOTH -> {
                // Background circle icon

                canvas.drawCircle(
                    bounds.centerX().toFloat(),
                    bounds.centerY().toFloat(),
                    backgroundCurrentRadius - innerCirclePadding,
                    innerCirclePaint
                )

                // Star and stop animation

                if(stopIconShown) {
                    // Centres the star icon with side starIconSize, allocating a fresh Rect every
                    // frame.
                    stopToStarAnim.bounds = Rect(
                        (bounds.width()/2) - (starIconSize/2),
                        (bounds.height()/2) - (starIconSize/2),
                        (bounds.width()/2) + (starIconSize/2),
                        (bounds.height()/2) + (starIconSize/2)
                    )

                    stopToStarAnim.draw(canvas)
                } else {
                    starToStopAnim.bounds = Rect(
                        (bounds.width()/2) - (starIconSize/2),
                        (bounds.height()/2) - (starIconSize/2),
                        (bounds.width()/2) + (starIconSize/2),
                        (bounds.height()/2) + (starIconSize/2)
                    )

                    starToStopAnim.draw(canvas)
                }

                // Stop icon

                canvas.drawRoundRect(
                    squareIconBounds,
                    squareIconRadius.toFloat(),
                    squareIconRadius.toFloat(),
                    squareIconPaint
                )
            }
        }

        super.onDraw(canvas)
    }

    /**
     * Requires a square view and throws otherwise. A 120-pixel view gives a radius of 60, a
     * background radius of 59 and a maxRadius of 60. It also resets the record circle to its
     * resting radius.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != h) {
            throw IllegalArgumentException("Width and height must be equal")
        }
        val radius = w / 2
        backgroundRadius = (radius - 1).toFloat()
        backgroundCurrentRadius = backgroundRadius
        videoCircleIconCurrentRadius = recordIconRadius
        maxRadius = radius
    }

    /**
     * Enabling always restores the normal colours. Disabling while animating keeps them, because
     * runAnimators disables the button at the start of every animation.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        if (enabled) {
            backgroundPaint.color = photoBackgroundColor
            innerCirclePaint.style = Paint.Style.STROKE
            innerCirclePaint.color = innerCirclePhotoColor
            recordPaint.color = recordIconColor
        } else {
            if (!animating) {
                backgroundPaint.color = photoBackgroundDisabledColor
                innerCirclePaint.style = Paint.Style.FILL
                innerCirclePaint.color = innerCircleDisabledColor
                recordPaint.color = recordIconDisabledColor
            }
        }
        // Restores the ring alpha that the colour change just overwrote.
        innerCirclePaint.alpha = innerCircleAlpha
        invalidate()
    }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        // Uses the disabled background colour as press feedback and restores the normal colour on
        // release.
        backgroundPaint.color = if (pressed) photoBackgroundDisabledColor else photoBackgroundColor
        invalidate()
    }

    /**
     * Accepts the two morph drawables so the invalidations they send through their callback are
     * honoured.
     */
    override fun verifyDrawable(who: Drawable): Boolean {
        return who === starToStopAnim || who === stopToStarAnim || super.verifyDrawable(who)
    }

    /**
     * Only acts in photobooth mode. It stops and rewinds the opposite morph before starting this
     * one. stopIconShown flips only when the morph ends, so until then onDraw may still draw the
     * other drawable.
     */
    fun playStopToStar() {
        if(mode == CaptureMode.PHOTOBOOTH) {
            starToStopAnim.stop()
            starToStopAnim.reset()
            stopToStarAnim.start()
        }
    }

    fun playStarToStop() {
        if(mode == CaptureMode.PHOTOBOOTH) {
            stopToStarAnim.stop()
            stopToStarAnim.reset()
            starToStopAnim.start()
        }
    }

    /**
     * Only runs in video mode with the circle at its resting radius, so a repeated call is
     * ignored. Calling this while a stop animation runs first ends that animation, which snaps the
     * radius back to recordIconRadius and lets this one start.
     */
    fun animateStartRecording(enabledAtEnd: Boolean) {
        cancelAnimations()

        when(mode) {
            CaptureMode.VIDEO -> {
                if(videoCircleIconCurrentRadius == recordIconRadius) {
                    val videoCircleIconSizeAnim = ObjectAnimator.ofInt(
                        this,
                        "videoCircleIconCurrentRadius",
                        recordIconRadius,
                        maxRadius
                    )
                    videoCircleIconSizeAnim.interpolator = interpolator

                    val squareIconAlphaAnim = ObjectAnimator.ofInt(
                        this,
                        "squareIconAlpha", 0,
                        255
                    )
                    squareIconAlphaAnim.interpolator = interpolator

                    runAnimators(
                        enabledAtEnd,
                        {},
                        videoCircleIconSizeAnim,
                        squareIconAlphaAnim
                    )
                }
            }
            else -> {
                // Nothing to do
            }
        }
    }

    /**
     * Mirrors the start animation and only runs while the circle is at maxRadius. onAnimationEnd
     * is invoked only if an animation actually starts.
     */
    fun animateStopRecording(enabledAtEnd: Boolean, onAnimationEnd: () -> Unit = {}) {
        cancelAnimations()

        when(mode) {
            CaptureMode.VIDEO -> {
                if(videoCircleIconCurrentRadius == maxRadius) {
                    val videoCircleIconSizeAnim = ObjectAnimator.ofInt(
                        this,
                        "videoCircleIconCurrentRadius",
                        maxRadius,
                        recordIconRadius
                    )
                    videoCircleIconSizeAnim.interpolator = interpolator

                    val squareIconAlphaAnim = ObjectAnimator.ofInt(
                        this,
                        "squareIconAlpha", 255,
                        0
                    )
                    squareIconAlphaAnim.interpolator = interpolator

                    runAnimators(
                        enabledAtEnd,
                        onAnimationEnd,
                        videoCircleIconSizeAnim,
                        squareIconAlphaAnim
                    )
                }
            }
            else -> {
                // Nothing to do
            }
        }
    }

    private fun runAnimators(
        enabledAtEnd: Boolean, onAnimationEnd:
        () -> Unit,
        vararg animators: ObjectAnimator
    ) {
        // All animators share a 400 ms duration. Any earlier set is ended first, so two sets never
        // drive the same properties at once.
        cancelAnimations()
        animatorSet = AnimatorSet().also {
            it.playTogether(*animators)
            it.duration = 400
            it.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // animating is cleared before isEnabled is applied, so a false enabledAtEnd
                    // switches the button to the disabled colours.
                    ShutterButtonCompanion.setAnimating(this@ShutterButton,false)
                    isEnabled = enabledAtEnd
                    onAnimationEnd()
                }

                override fun onAnimationStart(animation: Animator) {
                    // animating is set before isEnabled becomes false, so setEnabled keeps the
                    // enabled look while the button animates.
                    ShutterButtonCompanion.setAnimating(this@ShutterButton,true)
                    isEnabled = false
                }
            })
            it.start()
        }
    }
}
