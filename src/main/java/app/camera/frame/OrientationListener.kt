/*
 * Maps raw orientation degrees to 90-degree quadrants and reports each change of quadrant, with
 * the quadrant's angle and a running rotation total.
 */
package app.camera.frame

import android.content.Context
import android.hardware.SensorManager
import android.view.OrientationEventListener

class OrientationListener(
    context: Context, rate: Int = SensorManager.SENSOR_DELAY_UI,
    private val listener: (Int, Int) -> Unit = { _, _ -> }
) : OrientationEventListener(context, rate) {

    private var quadrant: Int = 0
    private var accumulatedRotation: Int = 0
    var degrees: Int = 0
        private set

    override fun onOrientationChanged(orientation: Int) {
        // The value -1 means the orientation is unknown, so it is ignored.
        if (orientation == -1) {
            return
        }

        val newQuadrant: Int = when (orientation) {
            in 315..359, in 0..44 -> 0
            in 45..134 -> 1
            in 135..224 -> 2
            in 225..314 -> 3
            else -> 0
        }

        // Quadrant starts at 0, so a first reading in quadrant 0 reports nothing.
        if (newQuadrant != quadrant) {
            // Wrapping between quadrants 3 and 0 counts as a single 90 degree step
            val delta = when {
                // Moving from 3 to 0 gives -90, not 270, which keeps the total continuous. Moving
                // from 1 to 2 gives (1-2)*90 = -90.
                quadrant == 3 && newQuadrant == 0 -> -90
                quadrant == 0 && newQuadrant == 3 -> 90
                else -> (quadrant - newQuadrant) * 90
            }

            quadrant = newQuadrant
            accumulatedRotation += delta
            // Holds the absolute quadrant angle. The accumulated total is tracked separately.
            degrees = newQuadrant * 90
            listener(degrees, accumulatedRotation)
        }
    }
}
