package app.util

import android.graphics.Rect
import android.util.Size

/** Rounds up to an even number (4:2:0 chroma needs even sides); aligned values stay as they are. */
fun Int.aligned(): Int = (this + 1) and 1.inv()

/** Maps an angle in degrees into 0 until 360. */
fun normalizeRotation(degrees: Int): Int = ((degrees % 360) + 360) % 360

/** The "no size yet" value, compared with == and !=. */
fun defaultSize(): Size = Size(0, 0)

/** Width over height. */
@JvmName("sizeRatioOf")
fun Size.ratioOf(): Float = width.toFloat() / height

fun ratioOf(size: Size): Float = size.ratioOf()

/** Height over width. */
fun Size.inverseRatio(): Float = height.toFloat() / width

class AspectRatioUtils {
    companion object {
        @JvmStatic
        fun align(value: Int): Int = value.aligned()

        @JvmStatic
        fun normalizeRotation(degrees: Int): Int = app.util.normalizeRotation(degrees)

        @JvmStatic
        fun defaultSize(): Size = app.util.defaultSize()

        /** Width and height after turning by [rotation] degrees: swapped for 90 and 270. */
        @JvmStatic
        fun rotatedSize(width: Int, height: Int, rotation: Int): Pair<Int, Int> =
            if (normalizeRotation(rotation) % 180 == 90) Pair(height, width) else Pair(width, height)

        /** Shrinks [rect] about its centre to [ratioX] of its width and [ratioY] of its height. */
        @JvmStatic
        fun applyRatio(rect: Rect, ratioX: Float, ratioY: Float) {
            rect.inset((rect.width() * (1 - ratioX) / 2).toInt(), (rect.height() * (1 - ratioY) / 2).toInt())
        }
    }
}
