/*
 * Draws guide lines over the camera preview in one of three grid modes and hides itself when the
 * mode is OFF. While attached to a window it follows the grid mode in the UI settings store and
 * calls setMode on each change. setMode stores the mode, sets visibility and asks for a redraw.
 * onDraw then reads the stored mode and the measured size to place the lines.
 */
package com.zensatra.camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zensatra.camera.R
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.settings.GridMode
import com.zensatra.camera.settings.UiSettingsStore
import io.reactivex.disposables.Disposable
import mini.rx.flowable
import org.kodein.di.direct
import org.kodein.di.generic.instance

/**
 * [CameraGridView] render image grid of camera.
 * Grids arrange in 9-region and golden-ratio.
 */
class CameraGridView : View {

    companion object

    private val paint = Paint()

    /**
     * Read by onDraw; it starts as OFF, so nothing is drawn until setMode runs.
     */
    private var mode: GridMode = GridMode.OFF

    constructor(
        context: Context, attrs: AttributeSet
    ) : super(context, attrs) {
        paint.color = context.getColor(R.color.grid_lines)
        paint.strokeWidth = context.resources.getDimension(R.dimen.grid_view_line_stroke)
    }

    /**
     * Apply [GridMode]
     */
    fun setMode(mode: GridMode) {
        this.mode = mode
        this.visibility = if (this.mode != GridMode.OFF) VISIBLE else GONE
        invalidate()
    }

    /**
     * Held so onDetachedFromWindow can dispose of the subscription opened on attach.
     */
    private var gridSubscription: Disposable? = null

    /** On the camera screen the grid follows the grid setting of [UiSettingsStore]. */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the context is not a KodeinProvider, no subscription is made, and the mode changes
        // only through direct setMode calls.
        val store = (context as? KodeinProvider)?.provideKodein()?.direct?.instance<UiSettingsStore>() ?: return
        gridSubscription = store.flowable().map { it.config.gridMode }.distinctUntilChanged().subscribe { setMode(it) }
    }

    override fun onDetachedFromWindow() {
        gridSubscription?.dispose()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()

        with(canvas) {
            when (mode) {
                GridMode.OFF -> {}

                GridMode.ON_3_9 -> {
                    // Lines fall at thirds of each side: for a width of 900, the vertical lines
                    // sit at 300 and 600.
                    drawLine(width / 3, 0f, width / 3, height, paint)
                    drawLine(
                        width * 2 / 3,
                        0f,
                        width * 2 / 3,
                        height,
                        paint
                    )
                    drawLine(0f, height / 3, width, height / 3, paint)
                    drawLine(
                        0f,
                        height * 2 / 3,
                        width,
                        height * 2 / 3,
                        paint
                    )
                }
                GridMode.ON_GOLDEN_RATIO -> {
                    // Each side is split by the ratio 1.618, with the lines mirrored about the
                    // middle: for a width of 1000, the vertical lines fall near 618 and 382.
                    drawLine(width / 1.618f, 0f, width / 1.618f, height, paint)
                    drawLine(
                        width - width / 1.618f,
                        0f,
                        width - width / 1.618f,
                        height,
                        paint
                    )
                    drawLine(0f, height / 1.618f, width, height / 1.618f, paint)
                    drawLine(
                        0f,
                        height - height / 1.618f,
                        width,
                        height - height / 1.618f,
                        paint
                    )
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Takes the full size from both specs whatever their mode, so under an at-most spec the
        // grid fills all the space offered instead of shrinking.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

}
