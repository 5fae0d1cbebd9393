/*
 * Checks UiSettingsStore against the flux dispatcher: actions change its state, settings are
 * written to the camera_settings preferences, and a second store over the same preferences reads
 * them back. Every store comes from newStore, which subscribes it to its graph's dispatcher;
 * without that subscription no action would reach it.
 */
package com.zensatra.camera.settings

import android.content.Context
import com.zensatra.camera.analytics.FluxTestGraph
import com.zensatra.camera.persistence.TestGraph
import mini.MiniGen
import mini.rx.flowable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UiSettingsStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("camera_settings", Context.MODE_PRIVATE)

    private fun newStore(): Pair<FluxTestGraph, UiSettingsStore> {
        val graph = TestGraph(context)
        val store = UiSettingsStore(graph)
        MiniGen.subscribe(graph.dispatcher, store)
        return graph to store
    }

    @Test
    fun settingChangedByActionIsSavedAndReadBack() {
        val (graph, store) = newStore()
        // Records every state the store emits from here on, so changes can be counted.
        val states = store.flowable().test()
        // Sets a manual mode together with scene selection, to see how the store resolves the two.
        val config = store.state.config.copy(gridMode = GridMode.ON_3_9, soundsEnabled = false, currentManualMode = ManualMode.ISO, selectingScene = true)

        graph.dispatcher.dispatch(UpdateSettingsAction(config))
        graph.dispatcher.dispatch(UpdateTutorialDataAction(UiTutorialState(hdrTutorialShown = true)))

        // a manual mode clears scene selection
        assertEquals(config.copy(selectingScene = false), store.state.config)
        // Two dispatched actions yield three recorded states.
        assertEquals(3, states.valueCount())
        assertEquals("ON_3_9", prefs.getString("GridKey", null))
        // The photo gesture is saved even though it was not changed, under a key holding the mode
        // name; its value is ZOOM.
        assertEquals("ZOOM", prefs.getString("GestureKey.Mode-PHOTO", null))

        val reread = newStore().second.state
        assertEquals(GridMode.ON_3_9, reread.config.gridMode)
        assertFalse(reread.config.soundsEnabled)
        // The manual mode is not saved, so a new store starts without one.
        assertNull(reread.config.currentManualMode)
        assertTrue(reread.uiTutorialState.hdrTutorialShown)
    }

    @Test
    fun clearSettingsDropsManualModeButKeepsSaved() {
        val (graph, store) = newStore()
        graph.dispatcher.dispatch(UpdateSettingsAction(store.state.config.copy(gridMode = GridMode.ON_GOLDEN_RATIO, currentManualMode = ManualMode.FOCUS)))
        graph.dispatcher.dispatch(ClearSettingsAction)

        assertNull(store.state.config.currentManualMode)
        // Clearing also marks the first preview frame as arrived.
        assertTrue(store.state.previewFirstFrameArrived)
        assertEquals(GridMode.ON_GOLDEN_RATIO, newStore().second.state.config.gridMode)
        // graph.actions keeps every dispatched action in order, and only the two sent here appear.
        assertEquals(listOf(UpdateSettingsAction::class, ClearSettingsAction::class), graph.actions.map { it::class })
    }

    @Test
    fun unreadableSettingFallsBackAndIsRemoved() {
        // An unknown grid name and a valid sounds value are stored side by side. Only the
        // unreadable one falls back and is removed.
        prefs.edit().putString("GridKey", "DIAGONAL").putString("SoundsKey", "false").commit()
        val state = newStore().second.state
        assertEquals(GridMode.OFF, state.config.gridMode)
        assertFalse(state.config.soundsEnabled)
        assertFalse(prefs.contains("GridKey"))
    }
}
