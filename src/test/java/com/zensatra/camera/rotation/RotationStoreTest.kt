/*
 * Tests RotationStore on the flux test graph. Once ConfigAction has been dispatched, an
 * accelerometer event along x becomes a DeviceRotatedAction and a new state. SessionAction removes
 * the sensor listener. A DeviceRotatedAction dispatched directly sets both rotation values exactly
 * as given.
 */
package com.zensatra.camera.rotation

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.zensatra.camera.app.ConfigAction
import com.zensatra.camera.app.SessionAction
import com.zensatra.camera.persistence.TestGraph
import mini.MiniGen
import mini.rx.flowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class RotationStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    /**
     * A shadow accelerometer, registered with the sensor manager so the store has a sensor to
     * listen to.
     */
    private val accelerometer: Sensor = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }

    /** Gravity along -x: the device held in landscape, turned one quadrant. */
    private fun tiltToLandscape() =
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(9.8f, 0f, 0f)).build())

    @Test
    fun deviceTurnReachesStateWhileActivityLives() {
        val graph = TestGraph(context)
        val store = RotationStore(graph)
        MiniGen.subscribe(graph.dispatcher, store)
        // The test subscriber records the initial state and then every change.
        val states = store.flowable().test()

        // Sensor events reach the store only after ConfigAction has been dispatched.
        graph.dispatcher.dispatch(ConfigAction())
        tiltToLandscape()
        // A reading of 9.8 on x gives an accumulated rotation of 90 and a physical rotation of
        // 270.
        assertEquals(RotationState(deviceAccumulatedRotation = 90, devicePhysicalRotation = 270), store.state)
        // Exactly two states are emitted: the default one, then the single turn.
        states.assertValues(RotationState(), RotationState(90, 270))
        assertTrue(graph.actions.last() is DeviceRotatedAction)

        graph.dispatcher.dispatch(SessionAction())
        // After SessionAction, no sensor listener remains registered.
        assertTrue(sensors.listeners.isEmpty())
    }

    @Test
    fun rotatedActionReplacesBothValues() {
        val graph = TestGraph(context)
        val store = RotationStore(graph)
        MiniGen.subscribe(graph.dispatcher, store)
        // The state takes the values as they come, including a negative accumulated rotation.
        graph.dispatcher.dispatch(DeviceRotatedAction(deviceAccumulatedRotation = -180, devicePhysicalRotation = 180))
        assertEquals(RotationState(-180, 180), store.state)
    }
}
