/*
 * Action carrying the granted tree URI, which may be null.
 */
package com.zensatra.camera.storage

import android.net.Uri
import mini.BaseAction

data class SdCardPermissionGrantedAction(val uri: Uri?) : BaseAction()
