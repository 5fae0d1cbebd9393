/*
 * Int context key whose of builds a one-entry context holding the value.
 */
package app.context.key

object DeviceRotationKey : ImageContext.ContextKey<Int> {
    fun of(value: Int): ImageContext =
        ImageContext.ContextKey.KeyHelper.of(this, value)
}
