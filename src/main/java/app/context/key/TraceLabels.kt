/*
 * Context key holding a Frame paired with a String; of builds that pair and a one-entry context
 * from it.
 */
package app.context.key

import app.camera.frame.Frame
import app.context.key.ImageContext.ContextKey

object TraceLabels : ContextKey<Pair<Frame, String>> {
    fun of(baseImg: Frame, transform: String): ImageContext =
        ContextDefaults.of(this, baseImg to transform)
}
