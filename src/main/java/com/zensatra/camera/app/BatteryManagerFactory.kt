package com.zensatra.camera.app

import android.content.Context
import com.zensatra.camera.battery.BatteryManager
import mini.Dispatcher
import org.kodein.di.e0
import org.kodein.di.i0

/**
 * Constructs a BatteryManager instance through the Kodein DI framework.
 */
object BatteryManagerFactory : (org.kodein.di.k0.m<*>) -> BatteryManager {
    /**
     * Resolves two dependencies in order: the Context first, then the Dispatcher.
     */
    override fun invoke(context: org.kodein.di.k0.m<*>): BatteryManager {
        // Argument order must match the BatteryManager constructor, with the Context first and the
        // Dispatcher second.
        return BatteryManager(
            context.a().a(
                i0.a(ContextToken()),
                null
            ),
            context.a().a(
                i0.a(DispatcherToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the Android Context.
     */
    class ContextToken : e0<Context>()

    /**
     * Token for injecting the action dispatcher.
     */
    class DispatcherToken : e0<Dispatcher>()
}
