// Stands in for the views Kotlin Android Extensions generated for layout shutter_button_fragment.xml (that compiler plugin
// no longer exists): each view looked up by the R.id of the same name in the fragment's view.
package kotlinx.android.synthetic.main.shutter_button_fragment

import androidx.fragment.app.Fragment
import com.zensatra.camera.views.ShutterButton
import com.zensatra.camera.R

/**
 * Returns the ShutterButton by id on each access; valid only between creation and destruction of
 * the fragment's view, and it throws otherwise.
 */
val Fragment.shutter_button: ShutterButton
    get() = requireView().findViewById<ShutterButton>(R.id.shutter_button)!!
