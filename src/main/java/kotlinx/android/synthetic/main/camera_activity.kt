// Stands in for the views Kotlin Android Extensions generated for layout camera_activity.xml (that compiler plugin
// no longer exists): each view looked up by the R.id of the same name in the activity.
package kotlinx.android.synthetic.main.camera_activity

import android.app.Activity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zensatra.camera.R
import com.zensatra.ultracore.memory.MemoryPoolDebugView

/**
 * Each getter calls findViewById on every access, with no caching, and the !! throws a
 * NullPointerException when the activity's current content view has no view with that id.
 */
val Activity.cameraLayout: ConstraintLayout
    get() = findViewById<ConstraintLayout>(R.id.cameraLayout)!!

/**
 * The same lookup, typed as MemoryPoolDebugView; it fails on use if the view under that id is of
 * another class.
 */
val Activity.memoryDebugView: MemoryPoolDebugView
    get() = findViewById<MemoryPoolDebugView>(R.id.memoryDebugView)!!

val Activity.shutter_area: View
    get() = findViewById<View>(R.id.shutter_area)!!

val Activity.quick_settings_container: View
    get() = findViewById<View>(R.id.quick_settings_container)!!
