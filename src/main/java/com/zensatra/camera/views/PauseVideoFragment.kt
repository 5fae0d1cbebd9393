/*
 * Drives a pause/resume button for video recording from three stores. When the view is created it
 * waits for the first session state that reports the camera's full-level flag, and that single
 * value decides between hiding the button and binding the video, session and rotation streams.
 * Once bound, the video status sets the icon and visibility while the camera is in video mode, the
 * session's opened flag enables the button, and the accumulated device rotation turns it. The
 * nested filter and mapper classes feed these chains, and the type references key the store
 * lookups.
 */
package com.zensatra.camera.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.rotation.RotationState
import com.zensatra.camera.rotation.RotationStore
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.SessionState
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.video.StartRecordingAction
import com.zensatra.camera.video.VideoState
import com.zensatra.camera.video.VideoStore
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import mini.rx.flowable
import org.kodein.di.Instance
import org.kodein.di.TT
import org.kodein.di.TypeReference
import app.libraries.ResourceIds
import app.ads.ViewAnimator
import app.extensions.view.hide

class PauseVideoFragment : BaseFragment() {

    /**
     * Each store is resolved through Kodein using the TypeReference subclasses declared at the end
     * of the class.
     */
    private val videoStore: VideoStore by Instance(TT(VideoStoreType()), null)
    private val sessionStore: SessionStore by Instance(TT(SessionStoreType()), null)
    private val rotationStore: RotationStore by Instance(TT(RotationStoreType()), null)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pause_video_button_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // A click always dispatches StartRecordingAction, and this handler does not read the
        // current video status.
        view.findViewById<ImageView>(ResourceIds.pause_video_button)!!.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                dispatcher.dispatch(StartRecordingAction)
            }
        })

        // States whose cameraProperties or isFullLevel is null are dropped, so this chain emits
        // only once the flag is known.
        val sessionActive = sessionStore.flowable().filter(SessionActiveFilter()).map (SessionActiveMapper()).distinctUntilChanged()

        // Because of take(1), the hide-or-bind choice is made once per view, and a later change of
        // the flag neither rebinds nor unhides the button.
        sessionActive.take(1).subscribe (object : Consumer<Boolean> {
            override fun accept(ready: Boolean) {
                // Full-level cameras hide the pause button; the others bind the video streams
                if (!ready) {
                    bindStreams()
                } else {
                    requireView().findViewById<ImageView>(ResourceIds.pause_video_button)!!.hide()
                }
            }

        }).track()
    }

    private fun bindStreams() {

        // Null statuses are dropped before mapping, and distinctUntilChanged means the icon is
        // touched only when the status actually changes.
        val videoFiles = videoStore.flowable().filter(VideoFileNonNullFilter()).map(VideoFileMapper()).distinctUntilChanged()
        // The mode is read from the session store's current state as each status arrives, so a
        // mode switch alone does not re-emit the last status.
        videoFiles.filter (object : Predicate<VideoState.VideoStatus> {
            override fun test(status: VideoState.VideoStatus): Boolean {
                return sessionStore.state.config.mode == CameraMode.VIDEO
            }
        }).subscribe (object : Consumer<VideoState.VideoStatus> {
            override fun accept(status: VideoState.VideoStatus?) {
                // A RECORDING status shows the pause icon and fades the button in, while PAUSED
                // only swaps to the play icon and leaves visibility unchanged. Any other status
                // fades the button out.
                when (status) {
                    VideoState.VideoStatus.RECORDING -> {
                        requireView().findViewById<ImageView>(ResourceIds.pause_video_button)!!.setImageDrawable(requireContext().getDrawable(
                            R.drawable.ic_pause_white_24dp))
                        ViewAnimator.animateVisibility(requireView().findViewById<ImageView>(ResourceIds.pause_video_button)!!, true)
                    }
                    VideoState.VideoStatus.PAUSED -> {
                        requireView().findViewById<ImageView>(ResourceIds.pause_video_button)!!.setImageDrawable(requireContext().getDrawable(
                            R.drawable.ic_play_arrow_white_24dp))
                    }
                    else -> ViewAnimator.animateVisibility(requireView().findViewById<ImageView>(ResourceIds.pause_video_button)!!, false)
                }
            }
        }).track()

        // Emits only when the opened flag flips, so a change from false to true enables the button
        // once.
        val sessionFlags = sessionStore.flowable().filter(SessionStatusFilter()).map(SessionStatusMapper()).distinctUntilChanged()
        sessionFlags.subscribe(object : Consumer<Boolean> {
            override fun accept(ready: Boolean) {
                requireView().findViewById<ImageView>(ResourceIds.pause_video_button)!!.isEnabled = (ready)
            }

        }).track()

        // This chain has no distinct filter, so every rotation state starts a rotation animation,
        // even when the value repeats.
        rotationStore.flowable().subscribe(object : Consumer<RotationState> {
            override fun accept(rotationState: RotationState) {
                ViewAnimator.animateRotation(requireView().findViewById<ImageView>(ResourceIds.pause_video_button)!!, rotationState
                    .deviceAccumulatedRotation)
            }

        }).track()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * Passes only when both cameraProperties and its isFullLevel value are present.
     */
    class SessionActiveFilter : Predicate<SessionState> {
        override fun test(sessionState: SessionState): Boolean {
            return sessionState.cameraProperties?.isFullLevel != null
        }
    }

    class SessionActiveMapper : Function<SessionState,Boolean> {
        override fun apply(t: SessionState): Boolean {
            // Relies on SessionActiveFilter running first in the chain to reject states where
            // these values are null.
            return t.cameraProperties.isFullLevel
        }
    }

    class SessionStatusFilter : Predicate<SessionState> {
        override fun test(sessionState: SessionState): Boolean {
            // Returns true for every state, so only the distinctUntilChanged after the mapper
            // limits what reaches the enable handler.
            val ready = sessionState.isSessionOpened
            return true
        }
    }

    class SessionStatusMapper : Function<SessionState, Boolean> {
        override fun apply(sessionState: SessionState): Boolean {
            return sessionState.isSessionOpened
        }
    }

    class VideoFileNonNullFilter : Predicate<VideoState> {
        override fun test(videoState: VideoState): Boolean {
            return videoState.status != null
        }
    }

    class VideoFileMapper : Function<VideoState, VideoState.VideoStatus> {
        override fun apply(videoState: VideoState): VideoState.VideoStatus {
            return videoState.status
        }
    }

    /**
     * These are the type keys used by the Instance delegates on the store fields.
     */
    class SessionStoreType : TypeReference<SessionStore>()
    class VideoStoreType : TypeReference<VideoStore>()
    class RotationStoreType : TypeReference<RotationStore>()
}
