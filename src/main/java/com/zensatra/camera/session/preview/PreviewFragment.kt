/*
 * Shows the camera preview and keeps the renderer and session config in step with it. A
 * GLTextureView is bound to the injected renderer, and its surface callbacks write the texture
 * size into the session config when it appears and reset it when it goes. Each new capture-data
 * stream from the session controller gets a fresh frame subscription: the first frame sets
 * rotation, mirroring and top inset from current session state, and a later frame dispatches a
 * one-time settings clear. Changes in UI readiness or front-camera photo mode re-evaluate center
 * fill. setupTextureView calls requireView, so setup runs from onViewCreated.
 */
package com.zensatra.camera.session.preview

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import app.libraries.ResourceIds
import app.logging.core.Logger
import app.util.AspectRatioUtils
import app.util.defaultSize
import app.util.ratioOf
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.app.stateFlowable
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.session.controller.SessionController
import com.zensatra.camera.settings.ClearSettingsAction
import com.zensatra.camera.settings.UiSettingsStore
import com.zensatra.camera.util.AppOpinionHelper
import com.zensatra.camera.util.DisplayHelper
import com.zensatra.ultracore.memory.MemoryPool
import com.zensatra.ultracore.preview.GLTextureView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.Disposable
import mini.rx.flowable
import org.kodein.di.generic.instance

class PreviewFragment : BaseFragment() {
    companion object {
    }

    private val aspectRatioHelper = AspectRatioUtils()

    private val previewRenderer by instance<AppPreviewRenderer>()
    private val sessionStore by instance<SessionStore>()
    private val uiSettingsStore by instance<UiSettingsStore>()
    private val sessionController by instance<SessionController>()
    private val displayHelper by instance<DisplayHelper>()
    private val appOpinionHelper by instance<AppOpinionHelper>()
    private val dispatcher5 get() = dispatcher

    /**
     * Released in onDestroy, so it lives for the fragment's whole life, not just its view's.
     */
    private val memoryBuffer = MemoryPool(intArrayOf())

    private var previewSubscription: Disposable? = null
    private var stateSubscription: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstance: Bundle?): View? {
        return inflater.inflate(R.layout.preview_fragment, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        memoryBuffer.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTextureView()
        subscribeToState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupTextureView() {
        // The double-bang throws at once if the layout has no such view.
        val textureView = requireView().findViewById<GLTextureView>(ResourceIds.textureView)!!
        textureView.setRenderer(previewRenderer)
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                // A detached fragment dispatches nothing, so a late callback leaves the config as
                // it is.
                if (isDetached) return
                try {
                    val config = sessionStore.state.config
                    // Copies the current config so that only the texture size and image count
                    // change.
                    dispatcher5.dispatch(UpdateSessionConfigAction(config.copy(
                        previewTextureSize = Size(width, height),
                        previewMaxImages = 35
                    )))
                } catch (e: IllegalStateException) {
                    // The failure is recorded and the callback returns, so the preview is not torn
                    // down by it.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                if (isDetached) return true
                try {
                    val config = sessionStore.state.config
                    dispatcher5.dispatch(UpdateSessionConfigAction(config.copy(
                        previewTextureSize = defaultSize(),
                        previewMaxImages = -1
                    )))
                } catch (e: IllegalStateException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }

                // Returning true lets the TextureView release the SurfaceTexture itself, also on
                // the detached path.
                return true
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
                //no-op
            }

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
                //noop
            }
        }
    }


    private fun subscribeToState() {
        // distinctUntilChanged makes only a different subject instance start a new frame
        // subscription, not every state change.
        track(sessionController.stateFlowable()
            .filter { it.sessionHolder?.captureDataSubject != null }
            .map { it.sessionHolder?.captureDataSubject }
            .distinctUntilChanged()
            .subscribe { captureDataSubject ->
                var newFrame = true
                var init = false
                // These flags live per subject, so each new stream starts its frame counting again
                // from zero.
                var previewFrameCount = 0
                stateSubscription?.dispose()
                // Drops the frame subscription to the previous subject so frames from an old
                // stream no longer run this logic.
                previewSubscription?.dispose()
                // The first frame applies the preview matrix; after a few more frames the settings are cleared once
                previewSubscription = track(captureDataSubject!!.subscribe {
                    if (newFrame) {
                        applyPreviewMatrix()
                        newFrame = false
                    } else {
                        // Trace: frame 1 applies the matrix, frames 2 to 4 raise the count to 3,
                        // and frame 5 dispatches the clear. After that init is true, so every
                        // later frame only raises the count.
                        if (!init && previewFrameCount >= 3) {
                            dispatcher5.dispatch(ClearSettingsAction.instance)
                            init = true
                            appOpinionHelper.recordAction()
                        } else {
                            previewFrameCount++
                        }
                    }
                })
            })

        // The selected values are never null, so every state passes these filters
        val uiReady = uiSettingsStore.flowable()
            .filter { state -> state.config.isUiReady != null }
            .map { state -> state.config.isUiReady }
            .distinctUntilChanged()

        val photoMode = sessionStore.flowable()
            .filter { state -> (state.config.isFrontCamera && state.config.isPhotoMode) != null }
            .map { state -> state.config.isFrontCamera && state.config.isPhotoMode }
            .distinctUntilChanged()

        // Either source only triggers the update; the value comes from both stores' current state,
        // not from the emitted item.
        track(uiReady.mergeWith(photoMode).subscribe {
                previewRenderer.setCenterFillEnabled(isCameraReady())
            })
    }

    /**
     * True only when the UI is ready and the session is in photo mode on the front camera.
     */
    private fun isCameraReady() =
        uiSettingsStore.state.config.isUiReady && sessionStore.state.config.isFrontCamera &&
            sessionStore.state.config.isPhotoMode

    private fun applyPreviewMatrix() {
        val cameraProperties = sessionStore.state.cameraProperties
        // Without camera properties the renderer keeps its earlier rotation and offset.
        if (cameraProperties == null) {
            FirebaseCrashlytics.getInstance().recordException(NullPointerException("Camera Properties was null"))
            return
        }

        val sensorOrientation = cameraProperties.sensorOrientation
        val mirrorFrontalImages = cameraProperties.mirrorFrontalImages

        val cameraMode = sessionStore.state.config.mode
        Logger.d {
            "Configured preview matrix for orientation: $sensorOrientation, mirrorFrontalImages:$mirrorFrontalImages"
        }
        previewRenderer.setRotation(sensorOrientation, mirrorFrontalImages)

        // Photo mode takes the ratio from the preview size; other modes take it from the size the
        // session config gives for that mode.
        var currentPreviewRatio = if (cameraMode.isPhoto) {
            ratioOf(sessionStore.state.config.previewSize)
        } else {
            ratioOf(sessionStore.state.config.cameraSessionConfig.sizes().sizeFor(cameraMode))
        }
        // Makes the ratio at least 1 whatever the orientation, so 0.75 becomes about 1.3333334.
        currentPreviewRatio = if (currentPreviewRatio > 1) currentPreviewRatio else 1 / currentPreviewRatio
        // && binds tighter than ||, so the inset applies to any exact 4:3 ratio, or to 16:9 only
        // when the display is longer than 16:9. Both compare floats for exact equality.
        val heightInset: Int = if (currentPreviewRatio == 1.3333334f ||
            currentPreviewRatio == 1.7777778f &&
            displayHelper.displayRatio(activity) > 1.7777778f)
            // context!! throws if the fragment is no longer attached when a frame arrives.
            context!!.resources.getDimensionPixelSize(R.dimen.quick_settings_bar_height)
        else 0
        // Setting 0 in the other cases clears any inset left by an earlier stream.
        previewRenderer.setTopOffset(heightInset)
    }

}
