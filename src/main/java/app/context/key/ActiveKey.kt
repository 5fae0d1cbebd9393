package app.context.key

/**
 * The lifecycle a frame's conversions run under: a frame whose context holds one converts only
 * while it is active, and each conversion releases it.
 */
interface ActiveKey {
    fun isActive(): Boolean
    fun release()

    object Key : ImageContext.ContextKey<ActiveKey>
}
