/*
 * Keeps AfAeState in step with focusing progress. Each FocusChangedAction replaces the focusing
 * task through copy, passing the new task as the state's only field.
 */
package com.zensatra.camera.session.focus

import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.KodeinProvider
import mini.Reducer

class AfAeStore(cameraKodein: KodeinProvider) : BaseStore<AfAeState>(cameraKodein) {

    @Reducer
    fun focusChanged(action: FocusChangedAction) {
        newState = state.copy(action.task)
    }
}
