/*
 * Boolean context key whose of builds a one-entry context holding the value.
 */
package app.context.key

object MetadataKeys: ImageContext.ContextKey<Boolean> {
    fun of(value: Boolean): ImageContext = ImageContext.ContextKey.KeyHelper.of(this, value)
}
