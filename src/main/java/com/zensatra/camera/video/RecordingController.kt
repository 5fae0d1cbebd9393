/*
 * Routes video recording calls to one of four mode-specific recorders from the Kodein container,
 * and adds the frame-rate settings to video capture requests. selectRecorder picks the recorder
 * for the session's mode and prepares it. Every later call goes to that recorder through a
 * null-safe call and does nothing when no recorder is selected. When start or stop fails, the
 * error is logged to Crashlytics, the output file is deleted and a VideoRecordingErrorAction is
 * dispatched, so the exception does not propagate.
 */
package com.zensatra.camera.video

import android.hardware.camera2.CaptureRequest
import android.util.Range
import android.view.Surface
import app.camera.AeFpsParam
import app.camera.CaptureRequestBuilder
import app.camera.FlashParam
import com.zensatra.camera.app.CameraHandlers
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import com.zensatra.camera.session.CameraMode
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.CaptureConfig
import com.zensatra.camera.session.SessionConfig
import com.zensatra.camera.session.capture.CameraSessionController
import com.zensatra.camera.video.VideoHelper.FrameRate
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.logging.core.Logger
import mini.Dispatcher
import org.kodein.di.generic.instance

class RecordingController(
    private val dispatcher: Dispatcher,
    cameraKodein: KodeinProvider
) : StateStore<Unit>(cameraKodein) {
    /**
     * Set only by selectRecorder; it is null for modes without a recorder, which turns every
     * forwarding method into a no-op.
     */
    private var activeRecorder: BaseVideoRecorder<MediaRecorderControllerState>? = null

    private val videoMediaRecorderController: BaseVideoRecorder<MediaRecorderControllerState> by instance(CameraMode.VIDEO)
    private val timeLapseMediaRecorderController: BaseVideoRecorder<MediaRecorderControllerState> by instance(CameraMode.TIME_LAPSE)
    private val slowMotionMediaRecorderController: BaseVideoRecorder<MediaRecorderControllerState> by instance(CameraMode.SLOW_MOTION)
    private val fastMotionMediaRecorderController: BaseVideoRecorder<MediaRecorderControllerState> by instance(CameraMode.FAST_MOTION)
    private val sessionController: CameraSessionController by instance()

    /**
     * No dispatcher is given, so launched coroutines run on Dispatchers.Default; SupervisorJob
     * stops one failing child from cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob())

    fun deleteRecording() {
        activeRecorder?.recorderHolder?.outputFile?.delete()
    }

    fun releaseRecorder() {
        activeRecorder?.release()
    }

    fun getSurface(): Surface? {
        return activeRecorder?.recorderHolder?.persistentSurface
    }

    /**
     * Exceptions are not caught here; the time-lapse recorder, for example, throws
     * IllegalStateException from pause and resume.
     */
    fun pauseRecording() {
        activeRecorder?.pause()
    }

    fun resumeRecording() {
        activeRecorder?.resume()
    }

    /**
     * The start runs 240 ms later on the content handler, so this returns before recording begins
     * and its failures reach callers only as a dispatched action.
     */
    fun startRecording() {
        CameraHandlers.contentHandler.postDelayed({
            try {
                activeRecorder?.start()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                FirebaseCrashlytics.getInstance().log("MediaRecorder startRecordingVideo crashed while creating resources as we're releasing the MediaRecording. Error : ${e.message}")
                activeRecorder?.recorderHolder?.outputFile?.delete()

                dispatcher.dispatchAsync(VideoRecordingErrorAction(e))
            }
        }, RECORDING_INITIALIZATION_DELAY)
    }

    fun stopRecording() {
        activeRecorder?.apply {
            try {
                stop()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                FirebaseCrashlytics.getInstance().log("MediaRecorder stopAndSave crashed while releasing resources ignoring as we're releasing the MediaRecording. Error : ${e.message}")

                dispatcher.dispatchAsync(VideoRecordingErrorAction(e))
                recorderHolder?.outputFile?.delete()
            }
        }
    }

    /**
     * Modes other than the four recording modes set activeRecorder to null and skip prepare.
     */
    fun selectRecorder(config: SessionConfig) {
        activeRecorder = when (config.mode) {
            CameraMode.VIDEO -> videoMediaRecorderController
            CameraMode.TIME_LAPSE -> timeLapseMediaRecorderController
            CameraMode.SLOW_MOTION -> slowMotionMediaRecorderController
            CameraMode.FAST_MOTION -> fastMotionMediaRecorderController
            else -> null
        }?.apply { prepare(config.cameraSessionConfig, config.cameraProperties) }
    }

    fun applyFrameRate(builder: CaptureRequestBuilder, config: CaptureConfig) {
        // Returns without changes when there is no session holder or its mode is not a video mode.
        with(sessionController.state.sessionHolder ?: return) {
            if (!this.config.isVideoMode) return
            var frameRate = this.config.cameraSessionConfig.videoSessionConfig.getRecordingFrameRate(this.config.mode)
            // Rates below the FPS30 value are raised to it, and higher rates are kept, so a
            // recording rate R gives the fixed range (R, R).
            if (frameRate < FrameRate.FPS30.fpsValue) {
                frameRate = FrameRate.FPS30.fpsValue
            }

            Logger.i("FrameRate for video is: " + frameRate)
            // Auto control mode plus an AE range whose minimum equals its maximum holds the frame
            // rate fixed.
            builder.addRawValue(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
            builder.addValue(AeFpsParam(Range(frameRate, frameRate)))
            builder.addValue(FlashParam(config.videoParamsConfig.flashMode))
        }
    }

    fun logFastMotionSupport(cameraProperties: CameraProperties) {
        scope.launch {
            // The measured time covers building the first log line, which reads
            // isFastMotionSupported.
            val now = System.currentTimeMillis()
            Logger.i("Fast motion is supported on camera ${cameraProperties.id} : ${cameraProperties.isFastMotionSupported}")
            Logger.d("Fast motion support calculated on ${System.currentTimeMillis() - now}")
        }
    }

    companion object {
        const val RECORDING_INITIALIZATION_DELAY = 240L
    }
}
