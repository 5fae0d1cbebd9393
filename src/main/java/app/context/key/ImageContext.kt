package app.context.key

/**
 * A map-like interface to store generic metadata about images.
 */
interface ImageContext {

    /**
     * Returns the value associated with [key]. If the key is not present, returns `null`.
     */
    operator fun <T> get(key: ContextKey<T>): T?

    /**
     * Puts the given [key]-[value] mapping into the context. If the [key] already exists, it is
     * overwritten.
     */
    fun <T> put(key: ContextKey<T>, value: T)

    /**
     * Returns the result of merging this context with [other] context.
     * If [other] contains a value for a key that is already contained in this context, then
     * this value is used.
     */
    infix fun merge(other: ImageContext): ImageContext

    /** Same as [merge]. */
    operator fun plus(other: ImageContext): ImageContext = merge(other)

    /** Same as [put]. */
    operator fun <T> set(key: ContextKey<T>, value: T) = put(key, value)

    /**
     * A key for metadata values in an [ImageContext].
     * To create a key, subclass it or create an instance of it in a dedicated `object`:
     *
     * ```kotlin
     * object MyKey: ContextKey<Int>
     * ```
     *
     * @param E - the type of value associated with this key.
     */
    interface ContextKey<E> {
        /**
         * Lets single-value key objects build a one-entry context. It delegates to
         * ContextDefaults, so every result is a MapContext, the type MapContext.merge combines.
         */
        object KeyHelper {
            /**
             * Returns a context that [key] mapping to [value].
             */
            @JvmStatic
            fun <E> of(key: ContextKey<E>, value: E): ImageContext =
                ContextDefaults.of(key, value)
        }
    }
}
