// Stand-in for mini-kotlin 1.0.x (mini-common) mini.Dispatcher: delivers each action to the
// subscribers of every type listed for its class in actionTypes, through the interceptors.
package mini

import android.os.Looper
import java.io.Closeable
import java.util.concurrent.ExecutionException
import java.util.concurrent.FutureTask
import kotlin.reflect.KClass

/** Lets an interceptor pass the action on; returns the action that was delivered. */
fun interface Chain {
    fun proceed(action: Any): Any
}

fun interface Interceptor {
    operator fun invoke(action: Any, chain: Chain): Any
}

class Dispatcher(val actionTypes: Map<KClass<*>, List<KClass<*>>>) {

    private class Subscription(val priority: Int, val type: KClass<*>, val fn: (Any) -> Unit)

    private val subscriptions = LinkedHashMap<KClass<*>, MutableList<Subscription>>()
    private val interceptors = ArrayList<Interceptor>()
    private var dispatching: Any? = null

    private val deliver = Chain { action ->
        val types = actionTypes[action::class]
            ?: throw IllegalArgumentException("${action::class.qualifiedName} is not an action in actionTypes")
        types.forEach { type ->
            synchronized(subscriptions) { subscriptions[type]?.toList() }?.forEach { it.fn(action) }
        }
        action
    }

    fun addInterceptor(interceptor: Interceptor) {
        synchronized(interceptors) { interceptors += interceptor }
    }

    fun removeInterceptor(interceptor: Interceptor) {
        synchronized(interceptors) { interceptors -= interceptor }
    }

    /** Runs [callback] for every dispatched action delivered as [clazz]; lower priority runs first. */
    fun <T : Any> subscribe(clazz: KClass<T>, priority: Int = 100, callback: (T) -> Unit): Closeable {
        @Suppress("UNCHECKED_CAST")
        val subscription = Subscription(priority, clazz, callback as (Any) -> Unit)
        synchronized(subscriptions) {
            val list = subscriptions.getOrPut(clazz) { ArrayList() }
            list += subscription
            list.sortBy { it.priority }
        }
        return Closeable { synchronized(subscriptions) { subscriptions[clazz]?.remove(subscription) } }
    }

    /** Delivers [action] now; an action dispatched from inside a reducer is an error. Called off the
     *  main thread, it runs the action on the main thread and waits for it, as mini 1.0's onUiSync. */
    fun dispatch(action: Any) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            val done = FutureTask { dispatch(action) }
            uiHandler.post(done)
            try {
                done.get()
            } catch (e: ExecutionException) {
                throw e.cause ?: e
            }
            return
        }
        synchronized(this) {
            check(dispatching == null) { "Nested dispatch of $action while dispatching $dispatching" }
            dispatching = action
        }
        try {
            val chain = synchronized(interceptors) { interceptors.toList() }
                .foldRight(deliver) { interceptor, next -> Chain { interceptor(it, next) } }
            chain.proceed(action)
        } finally {
            synchronized(this) { dispatching = null }
        }
    }

    /** Delivers [action] later on the UI thread. */
    fun dispatchAsync(action: Any) {
        uiHandler.post { dispatch(action) }
    }
}
