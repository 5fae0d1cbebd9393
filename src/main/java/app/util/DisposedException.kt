/*
 * As an IllegalStateException, it is caught by handlers for that type.
 */
package app.util

class DisposedException(message: String) : IllegalStateException(message)
