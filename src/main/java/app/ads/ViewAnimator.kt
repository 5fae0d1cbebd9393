package app.ads

import android.view.View

/**
 * Short fades and rotations for the camera controls.
 */
object ViewAnimator {
    private const val DURATION_MS = 200L

    /** Fades [view] in (made visible first) or out (gone at the end of the fade). */
    fun animateVisibility(view: View, visible: Boolean) {
        view.animate().cancel()
        if (visible) {
            if (view.visibility != View.VISIBLE) {
                view.alpha = 0f
                view.visibility = View.VISIBLE
            }
            view.animate().alpha(1f).setDuration(DURATION_MS)
        } else if (view.visibility == View.VISIBLE) {
            view.animate().alpha(0f).setDuration(DURATION_MS).withEndAction { view.visibility = View.GONE }
        }
    }

    /** Turns [view] to [rotation] degrees; an accumulated rotation keeps the turn the short way. */
    fun animateRotation(view: View, rotation: Int) {
        view.animate().rotation(rotation.toFloat()).setDuration(DURATION_MS)
    }
}
