/*
 * Robolectric tests of BatteryStore. Its initial state comes from the BatteryManager's capacity
 * and charging flag. Once subscribed to the dispatcher, it turns battery broadcasts into state
 * changes and a BatteryStatusEvent, but only between a ConfigAction and a SessionAction.
 */
package com.zensatra.camera.battery

import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import com.zensatra.camera.app.ConfigAction
import com.zensatra.camera.app.SessionAction
import com.zensatra.camera.persistence.TestGraph
import mini.MiniGen
import mini.rx.flowable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BatteryStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val battery = shadowOf(context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)

    /**
     * sendBroadcast only queues delivery on the main looper, so the looper is idled to run the
     * receivers before the test checks state.
     */
    private fun broadcast(action: String) {
        context.sendBroadcast(Intent(action))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun broadcastsChangeStateWhileRegistered() {
        // Capacity 80 gives an OKAY initial state, which is the first value the test subscriber
        // records.
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80)
        val graph = TestGraph(context)
        val store = BatteryStore(graph)
        MiniGen.subscribe(graph.dispatcher, store)
        val states = store.flowable().test()

        // ConfigAction makes the store start listening for battery broadcasts.
        graph.dispatcher.dispatch(ConfigAction())
        broadcast(Intent.ACTION_BATTERY_LOW)
        assertEquals(BatteryState(BatteryStatus.LOW), store.state)
        assertEquals(BatteryStatusEvent(BatteryStatus.LOW), graph.actions.last())

        // SessionAction stops the listening, so the POWER_CONNECTED broadcast after it leaves the
        // recorded states at OKAY then LOW.
        graph.dispatcher.dispatch(SessionAction())
        broadcast(Intent.ACTION_POWER_CONNECTED)
        states.assertValues(BatteryState(BatteryStatus.OKAY), BatteryState(BatteryStatus.LOW))
        // a second unregister is logged, not thrown
        graph.dispatcher.dispatch(SessionAction())
    }

    @Test
    fun initialStatusFromBatteryManager() {
        // Capacity 15 alone gives LOW.
        battery.setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 15)
        assertEquals(BatteryState(BatteryStatus.LOW), BatteryStore(TestGraph(context)).state)
        // Charging takes precedence and turns the same capacity 15 into POWER_CONNECTED.
        battery.setIsCharging(true)
        assertEquals(BatteryState(BatteryStatus.POWER_CONNECTED), BatteryStore(TestGraph(context)).state)
    }
}
