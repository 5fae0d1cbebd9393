package com.zensatra.camera.session.capture

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import app.camera.CaptureIntent
import app.camera.CaptureRequestBuilder
import app.camera.SceneMode
import app.camera.core.thread.createHandler
import app.camera.frame.TotalCaptureInfo
import app.logging.core.Logger
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import com.zensatra.camera.photo.PhotoCaptureController
import com.zensatra.camera.session.CameraPropertiesImpl
import com.zensatra.camera.session.CaptureConfig
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.session.common.CommonCaptureSettings
import com.zensatra.camera.video.RecordingController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.kodein.di.generic.instance

/**
 * Keeps the session's repeating preview request in line with the capture config (flash, AF/AE
 * regions, zoom, scene, video frame rate and torch) and hands every capture result to the
 * session's captureDataSubject, where the focus state and the frame counting read them.
 */
class CaptureRequestController(cameraKodein: KodeinProvider) : StateStore<CaptureConfigState>(cameraKodein) {

    private val sessionController: CameraSessionController by instance()
    private val flashState: FlashState by instance()
    private val zoomController: ZoomController by instance()
    private val recordingController: RecordingController by instance()
    private val photoCaptureController: PhotoCaptureController by instance()

    private val handler by lazy { createHandler("CaptureRequestController") }
    private val scope = CoroutineScope(SupervisorJob())

    /** The last request handed to the session (the repeating preview or a focus trigger); null once capture stops. */
    var lastRequest: CaptureRequest? = null
        private set

    val captureCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
            sessionController.state.sessionHolder?.captureDataSubject?.onNext(TotalCaptureInfo(result))
        }
    }

    /** Stores the config and sends the preview request; a new AF/AE point also starts a focus trigger. */
    fun updateConfig(config: CaptureConfig, settings: CommonCaptureSettings) {
        val focusChanged = flashState.isFocusChanged(state.config.afAeConfig, config.afAeConfig)
        setState(CaptureConfigState(config, settings))
        val holder = sessionController.state.sessionHolder ?: return
        val preview = previewRequest(holder, config)
        withSession(holder) { it.setRepeatingRequest(preview.build().also { r -> lastRequest = r }, captureCallback, handler) }
        if (focusChanged) {
            scope.launch {
                flashState.awaitFocusAndStart(preview, config)
                withSession(holder) { it.capture(preview.build().also { r -> lastRequest = r }, captureCallback, handler) }
            }
        }
    }

    fun stopCapture() {
        val holder = sessionController.state.sessionHolder ?: return
        withSession(holder) { it.stopRepeating() }
        lastRequest = null
    }

    /** Runs [block] on a still-capture request carrying the current config; null when no session runs. */
    suspend fun buildStillCaptureRequest(block: suspend (CaptureRequestBuilder) -> Unit): Unit? {
        val holder = sessionController.state.sessionHolder ?: return null
        return block(requestFor(holder, state.config, CaptureIntent.STILL_CAPTURE).apply {
            // The preview and the capture reader; each caller removes "Preview" itself.
            addTarget("Preview", holder.previewSurface)
            holder.captureImageReader?.let { addTarget("Capture", it.surface) }
        })
    }

    private fun previewRequest(holder: SessionHolder, config: CaptureConfig) =
        requestFor(holder, config, if (holder.config.isVideoMode) CaptureIntent.RECORD else CaptureIntent.PREVIEW).apply {
            addTarget("Preview", holder.previewSurface)
            // The low-resolution frames the motion photo, photobooth and scene detection read.
            holder.lqImageReader?.let { addTarget("LowRes", it.surface) }
            if (holder.config.isVideoMode) {
                recordingController.applyFrameRate(this, config)
                addValue(config.videoParamsConfig.flashMode)
                if (state.settings.videoStabilization && (holder.cameraProperties as? CameraPropertiesImpl)?.videoStabilizationUnavailable == false)
                    addRawValue(CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE, CaptureRequest.CONTROL_VIDEO_STABILIZATION_MODE_ON)
            }
        }

    private fun requestFor(holder: SessionHolder, config: CaptureConfig, intent: CaptureIntent) =
        CaptureRequestBuilder(holder.cameraDevice).apply {
            setTemplate(intent)
            flashState.applyFocus(this, config)
            // The manual wheels' values go out in manual photo mode; otherwise automatic control.
            if (holder.config.isPhotoManual) photoCaptureController.applyCaptureSettings(this, config)
            else photoCaptureController.applyAutoMode(this, config)
            zoomController.applyZoom(this, config)
            val sceneMode = config.commonCaptureConfig.sceneMode
            if (sceneMode != SceneMode.DISABLED) {
                addValue(sceneMode)
                addRawValue(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_USE_SCENE_MODE)
            }
        }

    private fun withSession(holder: SessionHolder, block: (CameraCaptureSession) -> Unit) {
        val activeSession = holder.sessionController
        if (!activeSession.tryAcquire(null)) return
        try {
            block(activeSession.session)
        } catch (e: Exception) {
            Logger.e(e) { "Capture request failed" }
        } finally {
            activeSession.release(null)
        }
    }
}
