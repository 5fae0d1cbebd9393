// Stands in for the views Kotlin Android Extensions generated for layout cancel_timer_fragment.xml (that compiler plugin
// no longer exists): each view looked up by the R.id of the same name in the fragment's view.
package kotlinx.android.synthetic.main.cancel_timer_fragment

import androidx.fragment.app.Fragment
import android.widget.ImageView
import com.zensatra.camera.R

/**
 * requireView throws IllegalStateException before the fragment's view is created or after it is
 * destroyed, so read this only while the view exists; !! throws if the id is absent.
 */
val Fragment.cancel_timer_button: ImageView
    get() = requireView().findViewById<ImageView>(R.id.cancel_timer_button)!!
