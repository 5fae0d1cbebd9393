/*
 * TextView that draws its text turned 90 degrees counterclockwise, so it reads from bottom to top.
 * onMeasure swaps the width and height that the normal measurement produced and keeps the
 * unswapped size for onDraw.
 */
package com.zensatra.camera.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class VerticalTextView : AppCompatTextView {

    /**
     * These hold the unrotated size from super.onMeasure, so the view's real width equals
     * measuredHeight.
     */
    private var measuredWidth = 0
    private var measuredHeight = 0
    private val textBounds = Rect()

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    private val plainText: String
        get() = text.toString()

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // This moves the origin to the bottom-right corner; after the -90 rotation, x points up
        // and y points right.
        canvas.translate(measuredHeight.toFloat(), measuredWidth.toFloat())
        canvas.rotate(-90f)
        val textPaint = paint
        // Uses the default colour of textColors rather than a state-specific one.
        textPaint.color = textColors.defaultColor
        val text = plainText
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        // The negative y offset centres the text across the width. For example, a width of 40 and
        // a text height of 20 gives -10, so the glyphs span 10 to 30. Integer division truncates,
        // so (21-40)/2 is -9.
        canvas.drawText(text,
                compoundPaddingLeft.toFloat(),
                ((textBounds.height() - measuredHeight) / 2).toFloat(),
                textPaint)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measuredWidth = super.getMeasuredWidth()
        measuredHeight = super.getMeasuredHeight()
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}
