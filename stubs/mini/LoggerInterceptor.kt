// Stand-in for mini-kotlin 1.0.x (mini-common) mini.LoggerInterceptor: logs each action (except
// SilentAction), its time, and the states of the given stores that it changed.
package mini

class LoggerInterceptor(
    stores: Collection<Store<*>>,
    private val logFn: (tag: String, msg: String) -> Unit,
    private val logInBackground: Boolean = false,
    private val tag: String = "MiniLog"
) : Interceptor {

    private val stores = stores.toList()
    private var counter = 0L

    override fun invoke(action: Any, chain: Chain): Any {
        if (action is SilentAction) return chain.proceed(action)
        val before = stores.map { it.state }
        val start = System.nanoTime()
        val out = chain.proceed(action)
        val elapsedMs = (System.nanoTime() - start) / 1_000_000
        val id = counter++
        val text = StringBuilder("┌── [$id] ${action.javaClass.simpleName} ($elapsedMs ms) $action")
        stores.forEachIndexed { i, store ->
            val after = store.state
            if (after != before[i]) text.append("\n│ ${store.javaClass.simpleName}: $after")
        }
        text.append("\n└──")
        val message = text.toString()
        if (logInBackground) Thread { logFn(tag, message) }.start() else logFn(tag, message)
        return out
    }
}
