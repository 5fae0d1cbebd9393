/*
 * Context key under which a Boolean value is stored in an ImageContext.
 */
package app.context.key

object BooleanFlagKey : ImageContext.ContextKey<Boolean>
