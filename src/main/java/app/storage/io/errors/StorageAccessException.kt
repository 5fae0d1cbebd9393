package app.storage.io.errors

import java.io.IOException

/**
 * The chosen storage target (SD card folder or third-party Uri) could not be opened for writing.
 */
class StorageAccessException(message: String, cause: Throwable? = null) : IOException(message, cause)
