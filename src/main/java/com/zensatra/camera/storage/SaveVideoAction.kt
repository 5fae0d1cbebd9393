/*
 * Action carrying an optional MediaLocation video in a mutable field.
 */
package com.zensatra.camera.storage

import app.camera.media.MediaLocation
import mini.BaseAction

data class SaveVideoAction(var video: MediaLocation? = null) : BaseAction()
