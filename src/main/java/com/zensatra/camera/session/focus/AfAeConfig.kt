/*
 * Holds tap-to-focus points and lock flags for autofocus and auto-exposure, using (-1, -1) as the
 * "no point" marker.
 */
package com.zensatra.camera.session.focus

import android.graphics.PointF

data class AfAeConfig(
    val afPoint: PointF = unsetPoint,
    val afLocked: Boolean = false,
    val aePoint: PointF = unsetPoint,
    val aeLocked: Boolean = false,
    val aeLockedInPreview: Boolean = false
) {
    /**
     * PointF equality compares coordinates, so any point at (-1, -1) counts as unset.
     */
    fun isAePointSet(): Boolean = aePoint != unsetPoint
    fun isAfPointSet(): Boolean = afPoint != unsetPoint

    companion object {
        val unsetPoint = PointF(-1f, -1f)
    }
}
