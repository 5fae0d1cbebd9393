package app.util

/**
 * Holds image sources on behalf of an owner: [acquire] retains and tracks one, [release] drops a
 * tracked one, [releaseAll] drops every one still held.
 */
interface ResourceOwner {
    val resources: List<ImageSource>
    fun acquire(sharedResource: ImageSource)
    fun release(sharedResource: ImageSource)
    fun releaseAll()
}
