/*
 * Action carrying the sd flag for the photo storage configuration.
 */
package com.zensatra.camera.storage

import mini.BaseAction

data class UpdatePhotoStorageConfigAction(val sd: Boolean) : BaseAction()
