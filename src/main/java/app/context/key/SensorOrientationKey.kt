/*
 * Int context key whose of builds a one-entry context holding the value.
 */
package app.context.key

import app.context.key.ImageContext.ContextKey

object SensorOrientationKey : ContextKey<Int> {
    fun of(value: Int): ImageContext =
        ContextKey.KeyHelper.of(this, value)
}
