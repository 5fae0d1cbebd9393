/*
 * Creates and tears down a camera capture session and publishes the outcome. start launches a
 * coroutine that calls createSession up to three times. Each attempt delegates to SessionCreator,
 * stores the holder and config in state, and hooks FocusPresenter to the holder's capture stream.
 * The result is logged, failures go to Crashlytics, and a SessionCreatedAction is dispatched
 * either way. reset stops recording, focus handling and capture before releasing the holder and
 * clearing state.
 */
package com.zensatra.camera.session.capture

import android.content.Context
import app.logging.core.Logger
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import app.hdr.config.DeviceConfig
import com.zensatra.camera.session.SessionCreatedAction
import com.zensatra.camera.session.SessionHolder
import com.zensatra.camera.session.common.ConfigInvalidException
import com.zensatra.camera.session.preview.PreviewRenderer
import com.zensatra.camera.video.RecordingController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import mini.Dispatcher
import mini.Task
import org.kodein.di.generic.instance

class CameraSessionController(cameraKodein: KodeinProvider) :
    StateStore<SessionControllerState>(cameraKodein) {

    companion object

    private val dispatcher: Dispatcher by instance()

    private val context: Context by instance()

    private val deviceConfig: DeviceConfig by instance()

    private val previewRenderer: PreviewRenderer by instance()

    private val videoController: RecordingController by instance()

    private val physicalSensorController: FocusPresenter by instance()

    private val captureController: CaptureRequestController by instance()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later start calls can
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob())

    /**
     * Reads the injected instances while the controller is constructed, so they must resolve at
     * that time.
     */
    private val sessionCreator = SessionCreator(
        context = context,
        deviceConfig = deviceConfig,
        videoController = videoController,
        previewRenderer = previewRenderer,
    )

    fun reset() {
        videoController.releaseRecorder()

        physicalSensorController.reset()

        captureController.stopCapture()
        state.sessionHolder?.release()
        // Building a fresh state also resets config to its default of null.
        setState(SessionControllerState(sessionHolder = null))
    }

    fun start(options: SessionCreationOptions) {
        scope.launch {
            var sessionHolder: SessionHolder? = null
            var retry = 0

            // At most three attempts run, each returning null on failure; retry ends as the count
            // made, so first-try success logs retry 1 and three failures log retry 3.
            while (sessionHolder == null && retry < 3) {
                sessionHolder = createSession(options)
                retry++
            }

            val success = sessionHolder != null
            // Info-level (4) log, message built once for all loggers that accept it.
            val logger = Logger
            val tag = logger.tag
            var message: String? = null
            for (tree in logger.sinks) {
                if (tree.isLoggable(tag, 4)) {
                    if (message == null) {
                        message = "Camera session success: $success at retry $retry"
                    }
                    tree.log(4, tag, message)
                }
            }

            if (!success) {
                // Report the config that failed to Crashlytics.
                FirebaseCrashlytics.getInstance().recordException(ConfigInvalidException(options.config))
            }

            // Dispatched on success and failure alike; on failure the holder passed is null and
            // the task is a failure.
            dispatcher.dispatch(
                SessionCreatedAction(
                    config = sessionHolder,
                    mode = options.config.mode,
                    task = if (success) Task.success() else Task.failure(),
                )
            )
        }
    }

    suspend fun createSession(options: SessionCreationOptions): SessionHolder? {
        try {
            val sessionHolder = sessionCreator.createSession(options)
            // State is set only once creation has succeeded, so a failed attempt leaves the
            // previous state untouched.
            setState(
                state.copy(
                    sessionHolder = sessionHolder,
                    config = options.config,
                )
            )
            physicalSensorController.observeCaptures(sessionHolder.captureDataSubject)

            return sessionHolder
        } catch (ex: Exception) {
            // Any exception is caught here and turned into a null result, which start treats as a
            // failed attempt and retries.
            videoController.deleteRecording()
            // Error-level (6) log with the stack trace appended.
            val logger = Logger
            val tag = logger.tag
            var message: String? = null
            for (tree in logger.sinks) {
                if (tree.isLoggable(tag, 6)) {
                    if (message == null) {
                        message = "Camera session creation failed with error: \n" + logger.stackTraceString(ex)
                    }
                    tree.log(6, tag, message)
                }
            }

            return null
        }
    }
}
