// Stands in for the views Kotlin Android Extensions generated for layout photobooth_fragment.xml (that compiler plugin
// no longer exists): each view looked up by the R.id of the same name in the fragment's view.
package kotlinx.android.synthetic.main.photobooth_fragment

import androidx.fragment.app.Fragment
import android.widget.ProgressBar
import com.zensatra.camera.R

/**
 * Looked up again inside the fragment's view on every read; it throws outside the view's lifetime
 * or when the layout lacks the id.
 */
val Fragment.progressBar: ProgressBar
    get() = requireView().findViewById<ProgressBar>(R.id.progressBar)!!
