/*
 * Context key for an android.location.Location value in an ImageContext.
 */
package app.context.key

import android.location.Location

object LocationKey : ImageContext.ContextKey<Location>
