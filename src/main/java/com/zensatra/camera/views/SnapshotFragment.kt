/*
 * Fragment that inflates the snapshot video button layout and obtains the session, video and
 * rotation stores through Kodein injection.
 */
package com.zensatra.camera.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.rotation.RotationStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.video.VideoStore
import org.kodein.di.generic.instance

class SnapshotFragment: BaseFragment() {
    /**
     * Each store is resolved by the Kodein instance delegate when the property is first read, not
     * when the fragment is constructed.
     */
    private val sessionStore by instance<SessionStore>()
    private val videoStore by instance<VideoStore>()
    private val rotationStore by instance<RotationStore>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.snapshot_video_button_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
