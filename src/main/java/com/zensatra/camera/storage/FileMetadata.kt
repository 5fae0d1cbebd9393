package com.zensatra.camera.storage

import android.net.Uri

/**
 * Where a saved image was written: its file-system path, its Uri and its display name.
 */
data class FileMetadata(val path: String, val uri: Uri, val name: String)
