package app.context.key

/**
 * Whether a transform mirrored the image.
 */
object MirrorHints : ImageContext.ContextKey<Boolean> {
    fun of(value: Boolean): ImageContext =
        ImageContext.ContextKey.KeyHelper.of(this, value)
}
