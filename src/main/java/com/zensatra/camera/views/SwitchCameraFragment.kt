/*
 * Fragment holding a button that switches between camera ids "0" and "1". A click opens the other
 * camera through the dispatcher if the session config lists it. Otherwise it shows a toast and
 * records an exception with Crashlytics. observeStores ties the button to five stores: the
 * session's opened flag enables it; photo ticking, enabled face detection and active video each
 * hide it; device rotation turns it. Every subscription is passed to track(). The subscribers look
 * the button up with requireView, so they rely on the view existing, which is why observeStores
 * runs from onViewCreated.
 */
package com.zensatra.camera.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import app.ads.ViewAnimator
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.face_detection.FaceDetectionStore
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.rotation.RotationStore
import com.zensatra.camera.session.OpenCameraAction
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.video.VideoStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import mini.rx.flowable
import org.kodein.di.generic.instance

class SwitchCameraFragment : BaseFragment() {

    private val sessionStore by instance<SessionStore>()
    private val photoStore by instance<PhotoStore>()
    private val videoStore by instance<VideoStore>()
    private val faceDetectionStore by instance<FaceDetectionStore>()
    private val rotationStore by instance<RotationStore>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.switch_camera_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<View>(R.id.switch_camera_button)!!.setOnClickListener {
            // Any id other than "0" maps to "0": current "1" gives "1"→"0", and current "2" also
            // gives "0".
            val target = if (sessionStore.state.config.cameraId == "0") "1" else "0"
            // Only ids present in cameraSessionConfigMap are opened; a missing one gets the error
            // path instead of a dispatch.
            if (sessionStore.state.config.cameraSessionConfigMap.containsKey(target)) {
                dispatcher.dispatch(OpenCameraAction(target))
            } else {
                Toast.makeText(context, R.string.camera_unavailable_error, Toast.LENGTH_SHORT)
                        .show()
                FirebaseCrashlytics.getInstance()
                        .recordException(IllegalArgumentException("Camera $target is not available"))
            }
        }
        observeStores()
    }

    private fun observeStores() {
        // Null values are filtered out before mapping, and distinctUntilChanged means only changes
        // to the flag reapply isEnabled.
        sessionStore.flowable()
                        .filter { it.isSessionOpened != null }
                        .map { it.isSessionOpened }
                        .distinctUntilChanged()
                        .subscribe { ready -> requireView().findViewById<ImageView>(R.id.switch_camera_button)!!.isEnabled = ready }.track()
        // These three streams each set the same button's visibility on their own, so whichever of
        // them emitted most recently decides it. A true value from any of them hides the button.
        photoStore.flowable()
                        .filter { it.ticking != null }
                        .map { it.ticking }
                        .distinctUntilChanged()
                        .subscribe { ready -> ViewAnimator.animateVisibility(requireView().findViewById<ImageView>(R.id.switch_camera_button)!!, !ready) }.track()
        faceDetectionStore.flowable()
                        .filter { it.enabled != null }
                        .map { it.enabled }
                        .distinctUntilChanged()
                        .subscribe { ready -> ViewAnimator.animateVisibility(requireView().findViewById<ImageView>(R.id.switch_camera_button)!!, !ready) }.track()
        videoStore.flowable()
                        .filter { it.status.isActive != null }
                        .map { it.status.isActive }
                        .distinctUntilChanged()
                        .subscribe { ready -> ViewAnimator.animateVisibility(requireView().findViewById<ImageView>(R.id.switch_camera_button)!!, !ready) }.track()
        // With no filter or distinct step, every rotation state emission animates the button to
        // deviceAccumulatedRotation.
        rotationStore.flowable()
                        .subscribe { rotationState -> ViewAnimator.animateRotation(requireView().findViewById<ImageView>(R.id.switch_camera_button)!!, rotationState.deviceAccumulatedRotation) }.track()
    }
}
