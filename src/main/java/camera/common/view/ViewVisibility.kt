package camera.common.view

/** Whether a view (such as the camera preview) is on screen. */
enum class ViewVisibility {
    VISIBLE, HIDDEN;

    companion object {
        fun hidden() = HIDDEN
    }
}
