package com.zensatra.camera.scenes

import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.app.StateStore
import com.zensatra.camera.session.controller.SessionController
import mini.Dispatcher
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.o
import kotlinx.coroutines.g2
import kotlinx.coroutines.o0

class SceneDetectionController(cameraKodein: KodeinProvider) : StateStore<Any>(cameraKodein) {

	private val dispatcher: Dispatcher by o.a(kodein, i0.a(DispatcherTypeToken()), null)
	private val sessionController: SessionController by o.a(kodein, i0.a(SessionControllerTypeToken()), null)
	/**
	 * Built with onDevice false, so the non-on-device labeler is always used here.
	 */
	private val sceneDetector = FirebaseSceneLabeler(onDevice = false)
	/**
	 * Scope owns its own job, so work launched in it is independent of any caller's scope.
	 */
	private val coroutineScope = o0.a(g2.a(null, 1, null))

	/**
	 * Called once from the store's init block.
	 */
	fun start() {

	}

	class DispatcherTypeToken : e0<Dispatcher>()

	class SessionControllerTypeToken : e0<SessionController>()
}
