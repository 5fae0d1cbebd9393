/*
 * Common base exposing a typed value, shared by request and result parameters.
 */
package app.camera

interface ValueHolder<T> {
    val value: T
}
