/*
 * Store that starts the scene detection loop when it is created and records each reported scene in
 * its state.
 */
package com.zensatra.camera.scenes

import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.SessionStore
import mini.Reducer
import org.kodein.di.generic.instance

class SceneDetectionStore(cameraKodein: KodeinProvider) : BaseStore<SceneDetectionState>(cameraKodein) {

	private val controller: SceneDetectionController by instance()
	private val sessionStore: SessionStore by instance()

	/**
	 * Each call to start launches a new loop, so every store instance built runs its own loop.
	 */
	init {
		controller.start()
	}

	@Reducer
	fun sceneChanged(action: SceneChangedAction) {
		newState = state.copy(lastScene = action.scene)
	}

	@Reducer
	fun enableSceneDetection(action: EnableSceneDetection) {
		// Currently leaves the state unchanged.
	}

}
