/*
 * Turns touches on the shutter button into dispatched actions, and keeps the button's look,
 * enabled state and progress spinner in step with the stores. In a photo session, pressing the
 * button starts a long-press timer on the UI handler. If the timer fires while the session is
 * open, a flag marks the press as long, so releasing dispatches EmptySettingsAction instead of
 * EmptyAppAction. Releasing also plays a capture sound when no photo timer is set.
 * onActivityCreated must assign shutterButtonProgress before observeStores subscribes, because the
 * subscribers use it.
 */
package com.zensatra.camera.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ProgressBar
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.face_detection.FaceDetectionStore
import com.zensatra.camera.launch.PermissionsHelper
import com.zensatra.camera.photo.PhotoStore
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.settings.UiSettingsStore
import app.ads.SoundPlayer
import app.ads.ViewAnimator
import com.zensatra.camera.video.VideoStore
import app.extensions.view.hide
import kotlinx.android.synthetic.main.shutter_button_fragment.*
import mini.rx.flowable
import mini.rx.mapNotNull
import mini.uiHandler
import org.kodein.di.Instance
import org.kodein.di.TT
import org.kodein.di.TypeReference

class ShutterButtonFragment : BaseFragment() {

    private val captureParamsStore by Instance(TT(object : TypeReference<CaptureParamsStore>() {}), null)
    private val photoStore by Instance(TT(object : TypeReference<PhotoStore>() {}), null)
    private val faceDetectionStore by Instance(TT(object : TypeReference<FaceDetectionStore>() {}), null)
    private val videoStore by Instance(TT(object : TypeReference<VideoStore>() {}), null)
    private val sessionStore by Instance(TT(object : TypeReference<SessionStore>() {}), null)
    private val soundHelper by Instance(TT(object : TypeReference<SoundPlayer>() {}), null)
    private val uiSettingsStore by Instance(TT(object : TypeReference<UiSettingsStore>() {}), null)
    private val permissionHelper by Instance(TT(object : TypeReference<PermissionsHelper>() {}), null)

    /**
     * Set only by the long-press timeout and cleared on release or cancel, so it tells the release
     * handler which action the press should end with.
     */
    private var longPressTriggered = false

    /**
     * One Runnable instance is kept so that removeCallbacks can find and remove the same callback
     * that postDelayed queued.
     */
    private val longPressCallback = Runnable { onLongPressTimeout() }

    private lateinit var shutterButtonProgress: ProgressBar

    private fun onShutterDown(): Boolean {
        if (sessionStore.state.isPhotoSession) {
            shutter_button.isPressed = true
            longPressTriggered = false
            // Clears any timeout still pending from an earlier press, so a second down event
            // cannot leave two long-press callbacks queued.
            uiHandler.removeCallbacks(longPressCallback)
            uiHandler.postDelayed(
                    longPressCallback, ViewConfiguration.getLongPressTimeout().toLong())
        }

        return true
    }

    private fun onShutterUp(): Boolean {
        // Runs on every release, in any session type, before the press is classified as short or
        // long.
        selectCaptureMode()
        if (sessionStore.state.isPhotoSession) {
            shutter_button.isPressed = false
            if (longPressTriggered) {
                longPressTriggered = false
                dispatcher.dispatch(EmptySettingsAction())
                return true
            } else {
                // A short tap must cancel the pending timeout, or it would fire later and mark a
                // press that has already ended as long.
                uiHandler.removeCallbacks(longPressCallback)
                dispatcher.dispatch(EmptyAppAction())
                return false
            }
        } else {
            dispatcher.dispatch(EmptyAppAction())
            return true
        }
    }

    private fun selectCaptureMode() {
        // A sound plays only when the photo timer is zero and sounds are enabled; for example,
        // with a 3-second timer no sound plays on release.
        if (captureParamsStore.state.config.photoParamsConfig.timer == 0L
                && uiSettingsStore.state.config.soundsEnabled) {
            val soundType = if (sessionStore.state.config.isPhotoMode) {
                SoundPlayer.SoundType.PICTURE
            } else {
                SoundPlayer.SoundType.VIDEO
            }
            soundHelper.playSound(soundType)
        }
    }

    private fun onLongPressTimeout() {
        if (sessionStore.state.isSessionOpened) {
            // The comparison is true when isLimitedLevel is true or when cameraProperties is null,
            // so a long press is still accepted before camera properties are known.
            if (sessionStore.state.cameraProperties?.isLimitedLevel != false) {
                longPressTriggered = true
                dispatcher.dispatchAsync(EmptyAction())
            }
        }
    }

    private fun observeStores() {
        sessionStore.flowable()
                .mapNotNull { it.isSessionOpened }
                .distinctUntilChanged()
                .subscribe { isReady ->
                    val mode = sessionStore.state.config.mode
                    val isFastMotion = mode == CameraMode.FAST_MOTION && videoStore.state.processing;
                    shutter_button.isEnabled = isReady && !isFastMotion

                    if (isFastMotion) {
                        ViewAnimator.animateVisibility(shutterButtonProgress, true)
                    } else shutterButtonProgress.hide()
                }.track()

        sessionStore.flowable()
                .mapNotNull { it.config.mode }
                .distinctUntilChanged()
                .subscribe { mode ->
                    if (mode.isVideo) {
                        shutter_button.setVideoMode()
                    } else if (mode == CameraMode.PHOTOBOOTH) {
                        shutter_button.setPhotoBoothMode()
                    } else shutter_button.setPhotoMode()
                }.track()

        // The video-mode filter reads the session store at the moment each video state arrives, so
        // recording changes are ignored outside video mode.
        videoStore.flowable()
                .filter { sessionStore.state.config.isVideoMode }
                .mapNotNull { it.status.isActive }
                .distinctUntilChanged()
                .subscribe { isRecording ->
                    if (isRecording) {
                        shutter_button.animateStartRecording(true)
                    } else {
                        shutter_button.animateStopRecording(true)
                    }
                }.track()

        // This only reacts in photobooth mode; enabled face detection switches the icon from the
        // star to the stop shape.
        faceDetectionStore.flowable()
                .filter { sessionStore.state.config.isPhotoBooth }
                .mapNotNull { it.enabled }
                .distinctUntilChanged()
                .subscribe { isWaiting ->
                    if (isWaiting) {
                        shutter_button.playStarToStop()
                    } else {
                        shutter_button.playStopToStar()
                    }
                }.track()

        photoStore.flowable()
                .mapNotNull { it.ticking }
                .distinctUntilChanged()
                .subscribe {
                    shutter_button.isEnabled = !it
                }.track()

        videoStore.flowable()
                .filter { sessionStore.state.config.mode == CameraMode.FAST_MOTION }
                .mapNotNull { it.processing }
                .distinctUntilChanged()
                .subscribe {
                    shutter_button.isEnabled = !it
                    ViewAnimator.animateVisibility(shutterButtonProgress, it)
                }.track()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The progress bar is looked up in the activity rather than in this fragment's layout. The
        // !! throws if the activity has no view with that id.
        shutterButtonProgress = requireActivity().findViewById<ProgressBar>(R.id.shutter_button_progress)!!
        // Must come after the assignment above, because the subscribers access the lateinit
        // progress bar.
        observeStores()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.shutter_button_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        shutter_button.setOnTouchListener { _, event ->
            if (sessionStore.state.isSessionOpened) {
                // While permissions are missing, each touch asks for them and the event is not
                // passed on to the shutter handlers.
                if (!permissionHelper.hasPermissions()) {
                    permissionHelper.requestPermissions(requireActivity())
                    return@setOnTouchListener false
                }

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> onShutterDown()
                    MotionEvent.ACTION_UP -> onShutterUp()
                    // Cancel undoes the down state and ends a long press that already started, so a
                    // stale timeout cannot fire as a long press.
                    MotionEvent.ACTION_CANCEL -> {
                        // Cancel undoes the pressed state and stops any pending timeout.
                        shutter_button.isPressed = false
                        if (longPressTriggered) dispatcher.dispatch(EmptySettingsAction())
                        longPressTriggered = false
                        uiHandler.removeCallbacks(longPressCallback)
                        return@setOnTouchListener false
                    }
                }
            }
            // When the session is not open, touches are ignored and no action is dispatched.
            return@setOnTouchListener false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
