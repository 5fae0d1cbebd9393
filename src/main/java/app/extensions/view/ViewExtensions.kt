package app.extensions.view

import android.view.View

/** Removes the view from the layout (GONE). */
fun View.hide() {
    visibility = View.GONE
}

/** Makes the view visible. */
fun View.show() {
    visibility = View.VISIBLE
}

/** Same as [hide], under the name some callers use. */
fun View.hidden() = hide()

/** Same as [show], under the name some callers use. */
fun View.shown() = show()
