/*
 * Runs a background loop that takes the camera session's first YUV frame, labels it with the cloud
 * labeler and dispatches SceneChangedAction only when the scene differs from the previous result.
 * A missing frame or a labeling error causes a short pause before the loop tries again.
 */
package com.zensatra.camera.scenes

import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import com.zensatra.camera.session.capture.CameraSessionController
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import mini.Dispatcher
import org.kodein.di.generic.instance

class SceneDetectionController(cameraKodein: KodeinProvider) : StateStore<Any>(cameraKodein) {

	private val dispatcher: Dispatcher by instance()
	private val sessionController: CameraSessionController by instance()
	private val sceneDetector: SceneLabeler = FirebaseSceneLabeler(onDevice = false)
	private val coroutineScope = CoroutineScope(SupervisorJob())

	fun start() {
		coroutineScope.launch {
			var lastScene: SceneMode? = null
			while (isActive) {
				// blockingGet waits for the first frame, and retain keeps it alive until the
				// finally block releases it, even when the loop continues or throws.
				val image = sessionController.state.sessionHolder?.yuvResults?.frames?.firstElement()?.blockingGet()?.second?.also { it.retain() }
				if (image == null) {
					delay(NO_FRAME_DELAY_MS)
					continue
				}
				val scene = try {
					sceneDetector.detectScene(image)
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					delay(NO_FRAME_DELAY_MS)
					continue
				} finally {
					image.release()
				}
				// Only a change of scene is dispatched.
				if (scene != lastScene) {
					lastScene = scene
					dispatcher.dispatchAsync(SceneChangedAction(scene))
				}
			}
		}
	}

	companion object {
		/** Wait before looking again when the session has no frame to offer. */
		private const val NO_FRAME_DELAY_MS = 200L
	}
}
