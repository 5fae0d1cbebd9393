/*
 * Session state snapshot: whether a camera may be opened, the last error, the open-camera and
 * open-session tasks, and the current config.
 */
package com.zensatra.camera.session

import mini.Task

data class SessionState(val canOpenCamera: Boolean = false,

                        val sessionError: Throwable? = null,
                        val openCameraTask: Task = Task.idle(),
                        val openSessionTask: Task = Task.idle(),

                        val config: SessionConfig = SessionConfig()) {

    val cameraProperties: CameraProperties
        get() = config.cameraProperties

    val isPhotoSession: Boolean
        get() = config.isPhotoMode

    /**
     * Counts as opened only once the session task has succeeded.
     */
    val isSessionOpened: Boolean
        get() = openSessionTask.isSuccess
}
