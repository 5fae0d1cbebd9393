package com.zensatra.camera.persistence

import android.content.Context
import camera.settings.migration.NavigationHelper
import camera.settings.migration.SharedPreferencesHelper
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.battery.BatteryController
import mini.Dispatcher
import mini.MiniGen
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/** The camera graph the stores of the flux layer resolve from, with the Dispatcher MiniGen builds. */
class TestGraph(context: Context) : KodeinProvider {
    val dispatcher: Dispatcher = MiniGen.newDispatcher()
    val actions = mutableListOf<Any>()

    private val kodein = Kodein {
        bind<Dispatcher>() with instance(dispatcher)
        bind<Context>() with instance(context)
        bind<SharedPreferencesHelper>() with singleton { SharedPreferencesHelper(instance()) }
        bind<PersistenceController>() with singleton { NavigationHelper(this@TestGraph) }
        bind<BatteryController>() with singleton { BatteryController(instance(), instance()) }
    }

    init {
        dispatcher.addInterceptor { action, chain -> actions += action; chain.proceed(action) }
    }

    override fun provideKodein(): Kodein = kodein
}
