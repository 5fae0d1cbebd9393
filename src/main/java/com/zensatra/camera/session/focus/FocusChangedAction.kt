/*
 * Carries a new focusing Task to AfAeStore's reducer and is marked as a SilentAction.
 */
package com.zensatra.camera.session.focus

import mini.BaseAction
import mini.SilentAction
import mini.Task

data class FocusChangedAction(val task: Task) : BaseAction(), SilentAction
