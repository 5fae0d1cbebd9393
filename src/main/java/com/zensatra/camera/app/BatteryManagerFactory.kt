package com.zensatra.camera.app

import android.content.Context
import com.zensatra.camera.battery.BatteryController
import mini.Dispatcher
import org.kodein.di.TypeReference
import org.kodein.di.TT

/**
 * Constructs a BatteryController instance through the Kodein DI framework.
 */
object BatteryManagerFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> BatteryController {
    /**
     * Resolves two dependencies in order: the Context first, then the Dispatcher.
     */
    override fun invoke(context: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): BatteryController {
        // Argument order must match the BatteryController constructor, with the Context first and the
        // Dispatcher second.
        return BatteryController(
            context.dkodein.Instance(
                TT(ContextToken()),
                null
            ),
            context.dkodein.Instance(
                TT(DispatcherToken()),
                null
            )
        )
    }

    /**
     * Token for injecting the Android Context.
     */
    class ContextToken : TypeReference<Context>()

    /**
     * Token for injecting the action dispatcher.
     */
    class DispatcherToken : TypeReference<Dispatcher>()
}
