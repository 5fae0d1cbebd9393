package com.zensatra.camera.storage

import com.zensatra.camera.analytics.BaseMediaAction
import mini.Task

/**
 * A photo, burst frame or video finished saving ([task] success) or failed (failure with its cause).
 */
class MediaSavedAction(
    val imageId: Long,
    val mediaData: StorageData?,
    val type: CaptureMode,
    val task: Task
) : BaseMediaAction(mediaData)
