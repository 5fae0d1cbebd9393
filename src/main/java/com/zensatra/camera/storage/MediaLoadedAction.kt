package com.zensatra.camera.storage

import mini.BaseAction

/**
 * The media items found in MediaStore when the camera opened.
 */
class MediaLoadedAction(val mediaData: List<StorageData>) : BaseAction()
