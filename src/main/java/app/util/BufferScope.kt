package app.util

/**
 * Holds an image source for the length of a block: retained before it runs and released after,
 * also when it throws.
 */
object BufferScope {
    inline fun <T : ImageSource, R> withBuffer(source: T, block: (T) -> R): R {
        source.retain()
        try {
            return block(source)
        } finally {
            source.release()
        }
    }

    /** Ends the caller's claim on [source]: one nobody holds is freed, as at the end of a scope. */
    fun release(source: ImageSource) {
        withBuffer(source) {}
    }
}

inline fun <T : ImageSource, R> withBuffer(source: T, block: (T) -> R): R = BufferScope.withBuffer(source, block)

/** [withBuffer] with this source. */
inline fun <T : ImageSource, R> T.buffer(block: (T) -> R): R = BufferScope.withBuffer(this, block)
