/*
 * Runs face detection in a loop and publishes what it finds. Each pass takes the first frame from
 * the camera session's YUV frames and retains it. It then detects faces on that frame, releases
 * it, and dispatches the faces as a FaceDetectedAction. start() cancels any earlier loop before
 * launching a new one, and stop() cancels the current one.
 */
package com.zensatra.camera.face_detection

import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import com.zensatra.camera.photo.PictureType
import com.zensatra.camera.photo.PhotoCaptureController
import com.zensatra.camera.session.capture.CameraSessionController
import app.logging.core.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import mini.Dispatcher
import org.kodein.di.generic.instance

class FaceDetectionController(cameraKodein: KodeinProvider) : StateStore<Unit>(cameraKodein) {

    private val dispatcher: Dispatcher by kodein.instance()
    private val sessionController: CameraSessionController by kodein.instance()
    private val photoController: PhotoCaptureController by kodein.instance()
    private val faceDetector: FaceDetector = MlKitFaceDetector()

    /**
     * With a SupervisorJob, a failed detection job does not cancel the scope, so start() can
     * launch again afterwards.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private var detectionJob: Job? = null
    /**
     * False before the first start(), and again once the job is cancelled or has ended.
     */
    val isRunning: Boolean get() = detectionJob?.isActive == true

    private suspend fun detectFacesAndDispatch() {
        val info = sessionController.state.sessionHolder
        // The frame stays acquired while detection runs on it
        val image = info?.yuvResults?.frames?.firstElement()?.blockingGet()?.second?.also { it.retain() }
        // A missing session, frame or image skips only this pass, and the loop then tries again at
        // once.
        if (image == null) {
            Logger.v { "No image" }
            return
        }
        // Released once detection ends, whether it returns, throws or is cancelled.
        val faces = try { faceDetector.detectFaces(image) } finally { image.release() }
        dispatcher.dispatchAsync(FaceDetectedAction(faces))
    }

    fun start() {
        // cancel() does not wait, so the old loop's current pass may still finish after the new
        // job starts.
        stop()
        detectionJob = scope.launch {
            // isActive is checked between passes, so stop() ends the loop after the pass in
            // progress or at its next suspension point.
            while (isActive) detectFacesAndDispatch()
        }
    }

    fun stop() {
        detectionJob?.cancel()
    }

    fun capturePhoto() {
        photoController.takePicture(PictureType.NORMAL)
    }
}
