/*
 * Equality comes from the message, so tokens with equal messages are interchangeable.
 */
package app.util

data class ResourceToken(private val message: String?)
