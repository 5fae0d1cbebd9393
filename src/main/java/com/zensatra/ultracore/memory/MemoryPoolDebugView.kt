/*
 * Draws a memory pool as a row of coloured bars, one per block, with used, peak and total sizes
 * shown as text. setPool registers a slice listener on the pool. On each split, allocation or
 * compaction, that listener posts a refresh to the UI thread. The refresh updates the label and
 * rebuilds the bar list, and onDraw paints that list. The bar list and peak value are changed only
 * inside posted runnables.
 */
package com.zensatra.ultracore.memory

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.widget.TextViewCompat
import app.camera.frame.image.generic.GenericImage
import app.logging.core.Logger
import com.zensatra.camera.R
import com.zensatra.ultracore.image.jpg.JpgImage
import com.zensatra.ultracore.image.yuv.YuvI420Image
import com.zensatra.ultracore.image.yuv.YuvNv21Image

/**
 * Debug overlay that draws the blocks of a memory pool and shows used/peak/total sizes.
 */
class MemoryPoolDebugView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {
    private val label: TextView = TextView(context)

    /**
     * Null until setPool runs; until then refreshes only invalidate.
     */
    private var pool: MemoryPool? = null
    private val paint: Paint = Paint()
    private val rect: Rect = Rect()

    /**
     * Highest usedSize seen since lastResetTime.
     */
    private var peakUsage: Int = 0
    private var lastResetTime: Long = 0L

    private var blocks: List<VisualBlock> = listOf()
    private val listener: MemorySlice.BlockListener

    /**
     * All position and size values are fractions of the view's size, not pixels.
     */
    private data class VisualBlock(
        val top: Float,
        val height: Float,
        val left: Float,
        val width: Float,
        @ColorInt val color: Int,
        val draw: Boolean
    )

    init {
        paint.strokeWidth = 1f
        /**
         * A FrameLayout skips onDraw unless this is cleared.
         */
        setWillNotDraw(false)

        /**
         * No attribute is read; the array is recycled at once.
         */
        context.obtainStyledAttributes(attrs, R.styleable.MemoryPoolDebugView, defStyle, 0).recycle()
        addView(label)

        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END or Gravity.CENTER_VERTICAL)
        params.marginEnd = 32

        with(label) {
            gravity = Gravity.CENTER_VERTICAL
            setTextColor(Color.YELLOW)
            setShadowLayer(4f, 0f, 0f, Color.BLACK)
            setTypeface(Typeface.MONOSPACE)
            layoutParams = params
            // If the AndroidX auto-size call throws, a fixed 11sp size is used instead.
            try {
                TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            } catch (th: Throwable) {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                Logger.w("Missing Android X")
            }
        }

        listener = object : MemorySlice.BlockListener {
            override fun onBlockSplit(slice: MemorySlice, block: MemoryBlock) {
                refresh()
            }

            override fun onBlockAllocated(slice: MemorySlice, block: MemoryBlock) {
                refresh()
            }

            override fun onCompacted(slice: MemorySlice) {
                refresh()
            }

            private fun refresh() {
                // Slice events may arrive off the UI thread; posting moves the view updates onto
                // it.
                post(object : Runnable {
                    override fun run() {
                        try {
                            val pool = pool
                            if (pool != null) {
                                val totalCapacity = pool.totalCapacity
                                val usedSize = pool.usedSize

                                // Peak usage is reset every 10 seconds
                                val currentTime = System.currentTimeMillis()
                                // The peak covers a 10 second window: an event 12 s after the last
                                // reset sets the peak to 0 before it takes the current usage.
                                if (currentTime - lastResetTime > 10_000L) {
                                    peakUsage = 0
                                    lastResetTime = currentTime
                                }
                                peakUsage = maxOf(peakUsage, usedSize)
                                label.text = "${formatSize(usedSize)}/${formatSize(peakUsage)}/${formatSize(totalCapacity)}"

                                synchronized(blocks) {
                                    var current = 0f
                                    // Each bar starts where the last one ended. With a 60 MB total
                                    // and blocks of 20 MB and 40 MB, the bars are at 0 with width
                                    // 1/3 and at 1/3 with width 2/3.
                                    blocks =  pool.allBlocks.map { block ->
                                        VisualBlock(0f, 1f, current, block.capacity.toFloat() / totalCapacity, blockColor(block), !block.isRecycled)
                                            .also { current += block.capacity.toFloat() / totalCapacity }
                                    }
                                }
                            }
                            // Runs even when no pool is set, so the view always repaints.
                            postInvalidate()
                        } catch (e: Exception) {
                            Logger.e(e)
                        }
                    }
                })

            }
        }
    }

    /** Shows [pool]'s blocks and sizes, following its slice events. */
    fun setPool(pool: MemoryPool) {
        // Unhooks from the previous pool so its events stop driving this view.
        this.pool?.sliceListeners?.remove(listener)
        this.pool = pool
        pool.sliceListeners.add(listener)
    }

    override fun onDraw(canvas: Canvas) {
        synchronized(blocks) {
            for (block in blocks) {
                // The fractions are scaled to the view's current width and height, so bars resize
                // with the view.
                rect.set(0, 0, (width * block.width).toInt(), (height * block.height).toInt())
                rect.offset((width * block.left).toInt(), (height * block.top).toInt())

                // Recycled blocks keep their space in the row but are left blank.
                if (block.draw) {
                    paint.color = block.color
                    paint.style = Paint.Style.FILL
                    canvas.drawRect(rect, paint)
                    paint.style = Paint.Style.STROKE
                    paint.color = Color.BLACK
                    canvas.drawRect(rect, paint)
                }
            }
        }
    }

    @ColorInt
    private fun blockColor(block: MemoryBlock): Int {
        // The colour depends on the type of the block's tag; untagged blocks and other types get
        // yellow.
        return when (block.tag) {
            is YuvNv21Image -> Color.GREEN
            is YuvI420Image -> Color.RED
            is JpgImage     -> Color.WHITE
            is GenericImage -> Color.BLUE
            else            -> Color.YELLOW
        }
    }
}
