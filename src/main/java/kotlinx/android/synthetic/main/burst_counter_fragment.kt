// Stands in for the views Kotlin Android Extensions generated for layout burst_counter_fragment.xml (that compiler plugin
// no longer exists): each view looked up by the R.id of the same name in the fragment's view.
package kotlinx.android.synthetic.main.burst_counter_fragment

import androidx.fragment.app.Fragment
import android.widget.TextView
import com.zensatra.camera.R

/**
 * requireView throws when the fragment has no view, so this property can only be read while the
 * fragment's view exists.
 */
val Fragment.burstChip: TextView
    get() = requireView().findViewById<TextView>(R.id.burstChip)!!
