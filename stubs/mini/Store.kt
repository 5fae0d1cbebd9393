// Stand-in for mini-kotlin 1.0.x (mini-common) mini.Store: a state holder whose state only changes
// through setState/newState and notifies its subscribers of each new state.
package mini

import java.io.Closeable
import java.lang.reflect.ParameterizedType
import java.util.concurrent.CopyOnWriteArrayList

abstract class Store<S> : Closeable {

    private val listeners = CopyOnWriteArrayList<(S) -> Unit>()
    private var _state: Any? = NoState

    /** The current state; the first read takes [initialState]. */
    val state: S
        get() {
            if (_state === NoState) {
                synchronized(this) { if (_state === NoState) _state = initialState() }
            }
            @Suppress("UNCHECKED_CAST")
            return _state as S
        }

    /** Write-only view of [setState]. */
    protected var newState: S
        get() = state
        set(value) = setState(value)

    /** Replaces the state; subscribers hear of it only when it differs from the current one. */
    protected fun setState(newState: S) {
        if (state != newState) {
            _state = newState
            listeners.forEach { it(newState) }
        }
    }

    /** Default: the no-argument constructor of the store's state class. */
    open fun initialState(): S {
        var type: Class<*>? = javaClass
        while (type != null && type != Store::class.java) {
            val generic = type.genericSuperclass
            if (generic is ParameterizedType) {
                val arg = generic.actualTypeArguments.firstOrNull()
                if (arg is Class<*>) {
                    @Suppress("UNCHECKED_CAST")
                    return arg.getDeclaredConstructor().apply { isAccessible = true }.newInstance() as S
                }
            }
            type = type.superclass
        }
        throw UnsupportedOperationException("Override initialState() in ${javaClass.name}")
    }

    /** Called once after the store is subscribed to the dispatcher. */
    open fun initialize() {}

    /** Calls [fn] on every new state, and at once with the current one when [hotStart]. */
    fun subscribe(hotStart: Boolean = true, fn: (S) -> Unit): Closeable {
        listeners.add(fn)
        if (hotStart) fn(state)
        return Closeable { listeners.remove(fn) }
    }

    override fun close() {}

    private object NoState
}
