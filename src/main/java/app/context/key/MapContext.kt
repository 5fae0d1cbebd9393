/*
 * Keeps context values in a concurrent map keyed by ContextKey objects; merge returns a new
 * MapContext and leaves both inputs unchanged.
 */
package app.context.key

import app.context.key.ImageContext.ContextKey
import java.util.concurrent.ConcurrentHashMap

open class MapContext : ImageContext {
    /**
     * ConcurrentHashMap rejects nulls, so putting a null value throws NullPointerException.
     */
    val values: MutableMap<ContextKey<*>, Any?> = ConcurrentHashMap()

    override fun <T> get(key: ContextKey<T>): T? =
        values[key] as T?

    override fun <T> put(key: ContextKey<T>, value: T) {
        values[key] = value
    }

    override infix fun merge(other: ImageContext): ImageContext {
        val mergedValues = MapContext()
        mergedValues.values.let { merged ->
            merged.putAll(this.values)
            // Copied last, so other's values win; other must be a MapContext or the cast throws.
            merged.putAll((other as MapContext).values)
        }
        return mergedValues
    }
}
