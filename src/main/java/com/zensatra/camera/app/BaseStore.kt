/*
 * Gives every store a Kodein from the supplied provider, plus the dispatcher, persistence
 * controller and context.
 */
package com.zensatra.camera.app

import android.content.Context
import com.zensatra.camera.persistence.PersistenceController
import mini.Dispatcher
import mini.Store
import mini.rx.DefaultSubscriptionTracker
import mini.rx.SubscriptionTracker
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

/** Base [Store] that resolves its dependencies from the camera Kodein. */
abstract class BaseStore<T>(cameraKodein: KodeinProvider)
    : Store<T>(), SubscriptionTracker by DefaultSubscriptionTracker(), KodeinAware {
    /**
     * The Kodein is fetched once per store at construction, and it is final so the delegates below
     * always read from this container.
     */
    final override val kodein = cameraKodein.provideKodein()
    val dispatcher: Dispatcher by kodein.instance()
    val persistence: PersistenceController by kodein.instance()
    val context: Context by kodein.instance()
}
