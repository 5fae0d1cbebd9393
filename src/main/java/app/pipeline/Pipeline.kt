/*
 * Runs one capture job as its own coroutine scope: run() executes the capture lambda once, then
 * starts post-processing in a child coroutine, drops any fallback and reports completion. The
 * ImageSource objects it uses are tracked in a ResourceRegistry. The map helpers, transfer and the
 * attach and detach methods acquire and release through that registry, while fail and the
 * exception handler release everything. onCompleted fires at most once, guarded by the completed
 * flag under the instance lock. cancel() stops all coroutines started through this scope because
 * they share one Job.
 */
package app.pipeline

import app.logging.core.Logger
import app.util.ImageSource
import app.util.ResourceRegistry
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class Pipeline(
    private val id: Int,
    val name: String,
    val startingMemoryUsage: Int,
    private val capture: suspend Pipeline.() -> Any?,
    private val postProcess: suspend Pipeline.(Any?) -> Unit,
    private val onCompleted: Pipeline.(Throwable?) -> Unit,
    private val cancel: Pipeline.() -> Unit
) : CoroutineScope {

    private val resources = ResourceRegistry()
    lateinit var manager: CaptureSlot

    private var completed = false
    private var executed = false
    private var error: Throwable? = null
    private var fallback: Pipeline? = null

    private val scope = Job()
    private var startTimeMillis = 0L

    /**
     * For a CancellationException this only logs it. For any other exception it logs an error and
     * submits the fallback, if one is set, through manager.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            when (exception) {
                is CancellationException -> Logger.d { "Pipeline $name cancelled" }
                else -> {
                    Logger.e(exception) { "Unhandled exception while running pipeline: $exception" }
                    fallback?.let { fallback ->
                        Logger.d { "Executing fallback $fallback" }
                        manager.submit(fallback)
                    }
                }
            }
            // Both branches reach this point, so a cancellation also records the error, releases
            // all resources and completes with that exception.
            error = exception
            releaseAll()
            notifyCompleted(exception)
        }
    }
    override val coroutineContext: CoroutineContext = scope + exceptionHandler

    /**
     * The check and the set happen under one lock, so only the first call passes and any later
     * call throws IllegalStateException.
     */
    private fun markExecuted() = synchronized(this) {
        if (executed) throw IllegalStateException("Already executed")
        executed = true
    }

    fun getElapsedMillis() = System.currentTimeMillis() - startTimeMillis

    override fun toString(): String {
        return "Pipeline(id=$id, name='$name', resources=${getResources()} fallback=${fallback}, error=$error)"
    }

    @Synchronized fun cancelFallback() {
        fallback?.releaseAll()
        fallback = null
    }

    /**
     * The flag is set under the lock, but the callback runs outside it. If fail, the handler and
     * normal completion all reach this method, onCompleted still runs once, with the first
     * caller's error.
     */
    private fun notifyCompleted(error: Throwable? = null) {
        synchronized(this) {
            if (completed) return
            completed = true
        }
        onCompleted(error)
    }

    suspend fun run() {
        startTimeMillis = System.currentTimeMillis()

        // markExecuted runs inside the async, so a second run() gets its IllegalStateException
        // through await().
        async {
            markExecuted()

            Logger.v { "Pipeline $this running capture" }
            val res = capture()

            Logger.d { "Pipeline $this capture completed in ${getElapsedMillis()}ms"}
            // This launch is a child of the async, so await() in run() also waits for
            // post-processing to finish.
            launch {
                Logger.d { "Start processing for $this with $res" }
                postProcess(res)
                cancelFallback()
                notifyCompleted()
                Logger.d { "Pipeline $this finished in ${getElapsedMillis()}ms"}
            }
        }.await()
    }

    fun attachResource(sharedResource: ImageSource) {
        resources.acquire(sharedResource)
    }

    fun detachResource(sharedResource: ImageSource) {
        resources.release(sharedResource)
    }

    /**
     * The source is acquired into this registry before its own release() is called, so it is not
     * released before this pipeline holds it. The same object is returned.
     */
    fun <T: ImageSource> transfer(source: T): T {
        acquireResource(source)
        source.release()

        return source
    }

    /**
     * Does the same cleanup as the exception handler, but without cancelling the coroutines.
     */
    fun fail(error: Throwable) {
        this.error = error
        releaseAll()
        notifyCompleted(error)
    }

    /**
     * Cancels the shared Job first, which stops capture and post-processing, and then invokes the
     * cancel callback.
     */
    fun cancel() {
        Logger.d { "Canceling Pipeline" }
        coroutineContext.cancel()
        this.cancel.invoke(this)
    }

    /**
     * Only invokes the supplied cancel callback (a burst stops requesting frames), letting the work
     * already running finish.
     */
    fun stop() = this.cancel.invoke(this)

    fun<T> async(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend Pipeline.() -> T
    ): Deferred<T> {
        // Typed as CoroutineScope so the library builder is used instead of this member
        return (this as CoroutineScope).async(this@Pipeline.coroutineContext.plus(context), start) { block(this@Pipeline) }
    }

    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend Pipeline.() -> Unit
    ): Job {
        // Typed as CoroutineScope so the library builder is used instead of this member
        return (this as CoroutineScope).launch(this@Pipeline.coroutineContext.plus(context), start) { block(this@Pipeline) }
    }

    /**
     * Every item is acquired before any transform starts, and all are released in finally, even if
     * one transform throws. Results keep input order with nulls removed. For example, [a, b, c]
     * where b maps to null gives [f(0, a), f(2, c)].
     */
    suspend inline fun <T: ImageSource, U: Any> mapIndexed(list: Iterable<T>, crossinline transform: suspend (Int, T) -> U?): List<U> {
        list.forEach(::acquireResource)
        try {
            return list.mapIndexed { index, call -> async { transform(index, call) }}.awaitAll().filterNotNull()
        } finally {
            list.forEach(::releaseResource)
        }
    }

    /**
     * Works like mapIndexed without the index. The transforms run concurrently as children of this
     * scope.
     */
    suspend inline fun <T: ImageSource, U: Any> map(list: Iterable<T>, crossinline transform: suspend (T) -> U?): List<U> {
        list.forEach(::acquireResource)
        try {
            return list.map { call -> async { transform(call) }}.awaitAll().filterNotNull()
        } finally {
            list.forEach(::releaseResource)
        }
    }

    fun<T: ImageSource> releaseResource(sharedResource: T) = sharedResource.also { resources.release(it) }

    fun <T: ImageSource> acquireResource(sharedResource: T) = sharedResource.also (resources::acquire)
    fun releaseAll() = resources.releaseAll()
    /**
     * Returns a copy, so callers cannot change the registry through it.
     */
    fun getResources(): List<ImageSource> = resources.resources.toList()
}
