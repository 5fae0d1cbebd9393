/*
 * Builds the shared flux test graph for a context, with a BatteryController added as a singleton
 * whose two constructor arguments resolve from the same graph.
 */
package com.zensatra.camera.persistence

import android.content.Context
import com.zensatra.camera.analytics.FluxTestGraph
import com.zensatra.camera.battery.BatteryController
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

/** The camera graph the stores of the flux layer resolve from, with the battery controller bound too. */
fun TestGraph(context: Context) = FluxTestGraph(context) {
    // A singleton, so every store that resolves it shares one controller.
    bind<BatteryController>() with singleton { BatteryController(instance(), instance()) }
}
