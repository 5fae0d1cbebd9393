/*
 * Converts a tap position into a camera2 MeteringRectangle. First normalizePoint turns a view
 * coordinate into a 0..1 fraction. Next, mapPointToRegion mirrors the fraction for front cameras,
 * rotates it by the sensor orientation, and scales it into the destination sensor rectangle.
 * Finally buildMeteringRectangle centres a square of computeRegionSize around that sensor point,
 * clamps it to the rectangle, and gives it maximum weight.
 */
package com.zensatra.camera.session.focus

import android.graphics.PointF
import android.graphics.Rect
import android.hardware.camera2.params.MeteringRectangle
import android.util.Size
import androidx.core.math.MathUtils
import kotlin.math.min

object MeteringUtils {
    private const val METERING_WEIGHT_MAX = 1000
    private val unitRect = Rect(0, 0, 1, 1)

    /**
     * Only the rectangle's size is used, so x and y should be measured from its top-left corner.
     * For example, 540 in a 1080-wide rect gives 0.5.
     */
    fun normalizePoint(x: Float, y: Float, srcSpaceRect: Rect): PointF {
        val pointX = x / srcSpaceRect.width()
        val pointY = y / srcSpaceRect.height()
        return PointF(pointX, pointY)
    }

    fun buildMeteringRectangle(
        point: PointF,
        isFrontFacing: Boolean,
        orientation: Int,
        dstRect: Rect,
        regionSize: Size
    ): MeteringRectangle {
        // Integer halves, so an odd region size loses one pixel. Sides are clamped rather than
        // shifted, so a region near an edge becomes smaller.
        val halfRegionW = regionSize.width / 2
        val halfRegionH = regionSize.height / 2

        val sensorPoint = toSensorPoint(point, isFrontFacing, orientation, dstRect)

        return MeteringRectangle(
            Rect(
                (MathUtils.clamp(sensorPoint.x.toInt() - halfRegionW, dstRect.left, dstRect.right)),
                (MathUtils.clamp(sensorPoint.y.toInt() - halfRegionH, dstRect.top, dstRect.bottom)),
                (MathUtils.clamp(sensorPoint.x.toInt() + halfRegionW, dstRect.left, dstRect.right)),
                (MathUtils.clamp(sensorPoint.y.toInt() + halfRegionH, dstRect.top, dstRect.bottom))
            ),
            METERING_WEIGHT_MAX
        )
    }

    fun computeRegionSize(cameraSensorCropRect: Rect): Size {
        // The region is one-eighth of the shorter side. For a 4000x3000 crop this gives 375x375,
        // and buildMeteringRectangle uses a half size of 187.
        val minSize = (min(cameraSensorCropRect.width(), cameraSensorCropRect.height()) * 0.125f).toInt()
        return Size(minSize, minSize)
    }

    private fun toSensorPoint(point: PointF, isFrontFacing: Boolean, orientation: Int, dstRect: Rect): PointF {
        return mapPointToRegion(point.x, point.y, isFrontFacing, orientation, unitRect, dstRect)
    }

    // Mirrors and rotates a point in srcRect, then scales it into dstRect
    private fun mapPointToRegion(
        px: Float, py: Float,
        isFrontFacing: Boolean,
        orientation: Int,
        srcRect: Rect,
        dstRect: Rect
    ): PointF {
        var x = px
        var y = py

        // Front cameras are mirrored horizontally before rotation. For the unit rect, x becomes 1
        // - x.
        if (isFrontFacing) {
            x = srcRect.right - x
        }

        // Orientations other than 90, 180 and 270 leave the point unrotated. Take (0.25, 0.1) at
        // 90 on a back camera: it becomes x = 0.1, y = 0.75.
        when (orientation) {
            90 -> {
                val temp = y
                y = srcRect.right - x
                x = temp
            }
            180 -> {
                x = srcRect.right - x
                y = srcRect.bottom - y
            }
            270 -> {
                val temp = x
                x = srcRect.bottom - y
                y = temp
            }
        }

        // With the unit source rect, both divisors are 1. Continuing the example with dstRect (0,
        // 0, 4000, 3000), dstX = 400 and dstY = 2250, so the final region is (213, 2063, 587,
        // 2437).
        val dstX = Math.round(dstRect.left + x / srcRect.bottom * dstRect.width())
        val dstY = Math.round(dstRect.top + y / srcRect.right * dstRect.height())

        // The point is clamped one pixel inside the right and bottom edges, so it always lies
        // within dstRect.
        return PointF(
            MathUtils.clamp(dstX, dstRect.left, dstRect.right - 1).toFloat(),
            MathUtils.clamp(dstY, dstRect.top, dstRect.bottom - 1).toFloat()
        )
    }

}
