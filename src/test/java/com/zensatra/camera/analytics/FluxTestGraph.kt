/*
 * Builds a Kodein graph for Flux tests around a Dispatcher from MiniGen, binding the context, a
 * singleton SharedPreferencesHelper and NavigationHelper as the PersistenceController, then
 * whatever extra adds. An interceptor records every dispatched action in actions, in order, before
 * passing it on.
 */
package com.zensatra.camera.analytics

import android.content.Context
import camera.settings.migration.NavigationHelper
import camera.settings.migration.SharedPreferencesHelper
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.persistence.PersistenceController
import mini.Dispatcher
import mini.MiniGen
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/** A camera graph with the Dispatcher MiniGen builds, persistence, and whatever [extra] binds. */
class FluxTestGraph(context: Context, extra: Kodein.MainBuilder.(FluxTestGraph) -> Unit = {}) : KodeinProvider {
    val dispatcher: Dispatcher = MiniGen.newDispatcher()
    val actions = mutableListOf<Any>()

    private val kodein = Kodein {
        bind<Dispatcher>() with instance(dispatcher)
        bind<Context>() with instance(context)
        bind<SharedPreferencesHelper>() with singleton { SharedPreferencesHelper(instance()) }
        bind<PersistenceController>() with singleton { NavigationHelper(this@FluxTestGraph) }
        // extra runs last and receives this graph, so its singletons can take the graph as their
        // provider.
        extra(this@FluxTestGraph)
    }

    init {
        dispatcher.addInterceptor { action, chain -> actions += action; chain.proceed(action) }
    }

    override fun provideKodein(): Kodein = kodein
}
