// Stand-in for mini-kotlin 1.0.x (mini-rx2): a store's states as a Flowable, the select/mapNotNull
// operators and SubscriptionTracker / DefaultSubscriptionTracker.
package mini.rx

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import mini.Store

/** Every new state of the store; starts with the current one when [hotStart]. */
fun <S : Any> Store<S>.flowable(hotStart: Boolean = true): Flowable<S> =
    Flowable.create<S>({ emitter ->
        val subscription = subscribe(hotStart) { if (!emitter.isCancelled) emitter.onNext(it) }
        emitter.setCancellable { subscription.close() }
    }, BackpressureStrategy.BUFFER)

/** Maps each value and drops nulls. */
inline fun <T, U : Any> Flowable<T>.mapNotNull(crossinline fn: (T) -> U?): Flowable<U> =
    flatMap { value -> fn(value)?.let { Flowable.just(it) } ?: Flowable.empty() }

/** [mapNotNull] that only emits values different from the previous one. */
inline fun <T, U : Any> Flowable<T>.select(crossinline fn: (T) -> U?): Flowable<U> =
    mapNotNull(fn).distinctUntilChanged()

interface SubscriptionTracker {
    fun clearSubscriptions()
    fun <T : Disposable> T.track(): T
}

class DefaultSubscriptionTracker : SubscriptionTracker {
    private val disposables = CompositeDisposable()
    override fun clearSubscriptions() = disposables.clear()
    override fun <T : Disposable> T.track(): T = also { disposables.add(it) }
}
