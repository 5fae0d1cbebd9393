package app.context.key

import app.context.key.ImageContext.ContextKey

/**
 * Every context built here is a MapContext. The merge fold starts from empty, so no arguments
 * gives an empty context and later values win.
 */
object ContextDefaults {
    /**
     * Returns a new context which contains a single [key]-[value] mapping.
     */
    fun <T> of(key: ContextKey<T>, value: T): ImageContext =
        MapContext().apply { values[key] = value }

    /**
     * Merges [other] contexts.
     * Single values with conflicting keys will be overwritten by the last provided value.
     */
    fun merge(vararg other: ImageContext): ImageContext =
        other.fold(empty()) { acc, context -> acc.merge(context) }

    /**
     * Returns a new empty context.
     */
    fun empty(): ImageContext = MapContext()

}
