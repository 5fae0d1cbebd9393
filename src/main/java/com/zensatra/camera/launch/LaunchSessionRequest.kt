package com.zensatra.camera.launch

import android.net.Uri
import com.zensatra.camera.session.CameraMode
import java.io.File

/**
 * Another app asked for one capture in [mode]: it is written to [file] and handed back through
 * [uri] (the caller's output Uri, or [file]'s own Uri when the caller gave none).
 * [overrideFileUri] is the file actually saved, when it is not [file].
 */
data class LaunchSessionRequest(
    val mode: CameraMode,
    val uri: Uri,
    val file: File,
    val overrideFileUri: File? = null
)
