/*
 * Tracks the image sources an owner holds. acquire retains a source and records it, release drops
 * a recorded source and releases it, and releaseAll releases every recorded entry.
 */
package app.util

class ResourceRegistry : ResourceOwner {
    override val resources = mutableListOf<ImageSource>()

    /**
     * Release as the owner
     */
    @Synchronized
    override fun release(sharedResource: ImageSource) {
        if (resources.remove(sharedResource)) {
            sharedResource.release()
        }
        else throw IllegalStateException("This resource is not tracked here.")
    }

    /**
     * Retain as the owner
     */
    @Synchronized
    override fun acquire(sharedResource: ImageSource) {
        sharedResource.retain()
        // Acquiring the same source twice records it twice, and each release removes one entry.
        resources.add(sharedResource)
    }

    @Synchronized
    override fun releaseAll() {
        resources.forEach { resource ->
            resource.release()
        }
        resources.clear()
    }
}
