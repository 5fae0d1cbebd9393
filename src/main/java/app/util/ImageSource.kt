package app.util

/**
 * Counted image data: each [retain] is matched by one [release]; the release that drops the last
 * reference frees the data and returns true. A token, when given, names the holder.
 */
interface ImageSource {
    fun retain(token: Any? = null)
    fun release(token: Any? = null): Boolean
}
