/*
 * Holds the progress of the current focusing operation as a Task, which starts out idle.
 */
package com.zensatra.camera.session.focus

import mini.Task

data class AfAeState(
    val focusingTask: Task = Task.idle(),
)
