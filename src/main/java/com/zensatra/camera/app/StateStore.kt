package com.zensatra.camera.app

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import java.lang.reflect.ParameterizedType
import mini.rx.DefaultSubscriptionTracker
import mini.rx.SubscriptionTracker
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware

abstract class StateStore<S : Any>(cameraKodein: KodeinProvider) : KodeinAware, SubscriptionTracker {
    override val kodein: Kodein = cameraKodein.provideKodein()
    private var stateOrNull: S? = null
    private val subscriptionTracker = DefaultSubscriptionTracker()

    private val processor: BehaviorProcessor<S> = BehaviorProcessor.create()

    protected fun setState(newState: S) {
        // Equal states are dropped, so subscribers see no repeated emission when an update changes
        // nothing.
        if (newState != stateOrNull) {
            stateOrNull = newState
            processor.onNext(newState)
        }
    }

    protected fun updateState(update: S) {
        setState(update)
    }

    /**
     * Creates the initial state through the no-args constructor of the state type argument.
     */
    @Suppress("UNCHECKED_CAST")
    protected open fun newStateInstance(): S {
        // Reads S from the direct superclass, so this works only when the concrete store extends
        // StateStore<Concrete> itself.
        val javaClass = (this::class.java.getGenericSuperclass() as ParameterizedType).actualTypeArguments[0] as Class<S>
        try {
            return javaClass.getDeclaredConstructor().apply {
                // Allows private no-args constructors on state classes.
                isAccessible = true
            }.newInstance()
        } catch (e: Exception) {
            throw RuntimeException("Missing default no-args constructor for the state $javaClass", e)
        }
    }

    /**
     * Returns the current state of this store, creating the initial one on first access.
     *
     * While it's usually better to rely on the [flowable] function, having the capability to
     * synchronously access the current state is sometimes useful.
     */
    val currentState: S get() = synchronized(this) { stateOrNull ?: newStateInstance().also { stateOrNull = it } }

    /** The current state, as [currentState]. */
    val state: S get() = currentState

    /**
     * The main function used to access the state. The returned flowable can then be used
     * to listen to state changes; with [emitDefault] it starts with the current state.
     */
    fun flowable(emitDefault: Boolean = false): Flowable<S> = if (emitDefault) this.processor.startWith(currentState) else this.processor

    override fun clearSubscriptions() {
        subscriptionTracker.clearSubscriptions()
    }

    /**
     * Registers the disposable with the shared tracker so clearSubscriptions disposes it.
     */
    override fun <T : Disposable> T.track(): T {
        return with(subscriptionTracker) { this@track.track() }
    }
}
