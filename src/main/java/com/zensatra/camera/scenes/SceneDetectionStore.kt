package com.zensatra.camera.scenes

import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.SessionStore
import mini.Reducer
import org.kodein.di.e0
import org.kodein.di.i0
import org.kodein.di.o

class SceneDetectionStore(cameraKodein: KodeinProvider) : BaseStore<SceneDetectionState>(cameraKodein) {

	/**
	 * Both dependencies are resolved lazily from the kodein container on first access.
	 */
	private val controller: SceneDetectionController by o.a(kodein, i0.a(ControllerTypeToken()), null)
	private val sessionStore: SessionStore by o.a(kodein, i0.a(SessionStoreTypeToken()), null)

	/**
	 * Touching controller here forces its lazy resolution, so the controller is created and
	 * started together with this store.
	 */
	init {
		controller.start()
	}

	@Reducer
	fun sceneChanged(action: SceneChangedAction) {
		setNewState(state.copy(lastScene = action.scene))
	}

	/**
	 * Receiving this action changes nothing, so the enabled field of the state keeps its default
	 * true.
	 */
	@Reducer
	fun enableSceneDetection(action: EnableSceneDetection) {
		// Currently leaves the state unchanged.
	}

	class ControllerTypeToken : e0<SceneDetectionController>()

	class SessionStoreTypeToken : e0<SessionStore>()
}
