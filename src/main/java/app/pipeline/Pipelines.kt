/*
 * Builds Pipeline instances with ids from a process-wide counter starting at 0, and wraps process
 * so it accepts the untyped capture result.
 */
package app.pipeline

import java.util.concurrent.atomic.AtomicInteger

private val idCounter = AtomicInteger()

fun <T> create(
    name: String = "Pipeline",
    capture: suspend Pipeline.() -> T,
    process: suspend Pipeline.(T) -> Unit,
    onCompleted: (Pipeline.(Throwable?) -> Unit) = {},
    cancel: (Pipeline.() -> Unit) = {},
): Pipeline {
    @Suppress("UNCHECKED_CAST")
    return Pipeline(idCounter.getAndIncrement(), name, -1, capture, { process(it as T) }, onCompleted, cancel)
}
