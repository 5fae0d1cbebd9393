/*
 * Holds face-detection state for photo-booth sessions and drives the detection controller from
 * reducers and a session subscription. The init block watches the session's photo-booth flag and
 * stops detection when that flag turns off. Shutter presses toggle detection, and a face action
 * takes a photo while marking the store as capturing. A picture-type action then clears that flag.
 */
package com.zensatra.camera.face_detection

import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.photo.PictureTypeAction
import com.zensatra.camera.session.SessionState
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.views.EmptyAppAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import mini.Reducer
import mini.rx.flowable
import org.kodein.di.generic.instance

class FaceDetectionStore(cameraKodein: KodeinProvider) : BaseStore<FaceDetectionState>(cameraKodein) {
    private val sessionStore: SessionStore by kodein.instance()
    private val controller: FaceDetectionController by kodein.instance()

    /**
     * Null photo-booth flags are filtered out and repeated values are suppressed, so the consumer
     * only sees real changes, delivered on the main thread.
     */
    init {
        // Resets face detection when the session config turns it off
        sessionStore.flowable()
            .filter(PhotoBoothFilter())
            .map(PhotoBoothMapper<SessionState, Boolean>())
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread()
            ).subscribe(object : Consumer<Boolean> {
                override fun accept(it: Boolean) {
                    // Only acts when the store is enabled or detection is running, so a config that
                    // starts with detection off does not reset state or call stop needlessly.
                    if (!it && (state.enabled || controller.isRunning)) {
                        newState = initialState()
                        controller.stop()
                    }
                }
            }).track()
    }

    @Reducer
    fun faceDetected(action: FaceDetectedAction) {
        // The whole face list is replaced on each detection, not merged.
        newState = state.copy(faces = action.faces)
    }

    @Reducer
    fun onCaptureFinished(a: PictureTypeAction) {
        newState = state.copy(capturing = false)
    }

    @Reducer
    fun onPhotoBoothPictureTrigged(it: FaceAction) {
        // Photos are taken only while a session is open in photo-booth mode.
        if (sessionStore.state.isSessionOpened && sessionStore.state.config.isPhotoBooth) {
            controller.capturePhoto()
            newState = state.copy(enabled = false, capturing = true)
        }
    }

    @Reducer
    internal fun onShutterButtonPressed(it: EmptyAppAction) {
        // Outside an open photo-booth session, the shutter press leaves detection untouched.
        if (sessionStore.state.isSessionOpened && sessionStore.state.config.isPhotoBooth) {
            newState = state.copy(enabled = !state.enabled)
            if (state.enabled) controller.start() else controller.stop()
        }
    }

    private class PhotoBoothMapper<T : Any, R : Any> : Function<T, R> {
        /**
         * PhotoBoothFilter runs earlier in the chain and drops null flags, so this cast always
         * receives a Boolean.
         */
        override fun apply(it: T): R = (it as SessionState).config.isPhotoBooth as R
    }

    private class PhotoBoothFilter<T : Any> : Predicate<T> {
        override fun test(it: T): Boolean = (it as SessionState).config.isPhotoBooth != null
    }
}
