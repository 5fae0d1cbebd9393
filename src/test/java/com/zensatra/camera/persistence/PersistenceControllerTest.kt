/*
 * Tests the persistence controller against the "camera_settings" shared preferences. Typed values
 * written through one controller are read back through a fresh one, and missing keys yield the
 * given default. A null value deletes the entry, an unreadable enum value throws, and migration
 * runs only once. Each controller comes from a new test graph, so the second instance can only see
 * what actually reached the preferences file.
 */
package com.zensatra.camera.persistence

import android.content.Context
import android.util.Size
import camera.settings.migration.SettingsMigrationCompleteAction
import com.zensatra.camera.persistence.settings.Keys
import com.zensatra.camera.persistence.settings.Tags
import com.zensatra.camera.session.CameraMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PersistenceControllerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The file the controller writes to, opened directly so the tests can check stored strings and
     * seed old values.
     */
    private val prefs = context.getSharedPreferences("camera_settings", Context.MODE_PRIVATE)

    /**
     * Builds a new graph on each call, so no in-memory state carries over between controllers.
     */
    private fun persistence() = TestGraph(context).provideKodein().direct.instance<PersistenceController>()

    @Test
    fun typedValuesReadBackFromCameraSettings() {
        val p = persistence()
        p.put(Keys.CameraModeKey(), CameraMode.VIDEO)
        p.put(Keys.TimerKey(Tags.CameraId("1")), 3000L)
        p.save(Keys.ResolutionKey(Tags.CameraId("0"), Tags.Mode(CameraMode.VIDEO)), Size(1920, 1080))
        p.put(Keys.FastMotionSupportedFactors(Tags.CameraId("0")), listOf(2, 3))

        // The stored key is the key class name, then ".", then the tag, as in
        // "TimerKey.CameraId-1". The value 3000L is stored as the string "3000".
        assertEquals("3000", prefs.getString("TimerKey.CameraId-1", null))
        val q = persistence()
        assertEquals(CameraMode.VIDEO, q.load(Keys.CameraModeKey(), CameraMode.PHOTO))
        assertEquals(3000L, q.load(Keys.TimerKey(Tags.CameraId("1")), 0L))
        // Camera "0" never had a timer, so the default 0L comes back.
        assertEquals(0L, q.load(Keys.TimerKey(Tags.CameraId("0")), 0L))
        assertEquals(Size(1920, 1080), q.load(Keys.ResolutionKey(Tags.CameraId("0"), Tags.Mode(CameraMode.VIDEO)), Size(1, 1)))
        assertEquals(listOf(2, 3), q.get<List<Int>>(Keys.FastMotionSupportedFactors(Tags.CameraId("0"))))

        // Deleting a key that was never written is allowed.
        q.putOrDelete<Boolean>(Keys.GridKey(), null)
        q.put(Keys.SoundsKey(), false)
        q.putOrDelete<Boolean>(Keys.SoundsKey(), null)
        assertNull(q.get(Keys.SoundsKey(), true))
        // After the delete, the entry itself is gone from the file, not merely set to false.
        assertFalse(prefs.contains("SoundsKey"))
    }

    @Test
    fun unreadableValueThrows() {
        // Seeds a stored value that names no camera mode.
        prefs.edit().putString("CameraModeKey", "SIDEWAYS").commit()
        val thrown = runCatching { persistence().load(Keys.CameraModeKey(), CameraMode.PHOTO) }.exceptionOrNull()
        // The controller throws rather than falling back to the PHOTO default.
        assertTrue(thrown is IllegalArgumentException)
    }

    @Test
    fun migrationKeepsLastPictureAndRunsOnce() {
        // Seeds the old-format "T" key and an old GridKey value, starting from version 0.
        prefs.edit().putString("T", "1234").putString("GridKey", "ON_3_9").commit()
        val graph = TestGraph(context)
        val p = graph.provideKodein().direct.instance<PersistenceController>()

        // The first run reports true: "T" is copied to LastPictureKey, GridKey is dropped, and the
        // version becomes 4.
        assertTrue(p.migrate())
        assertEquals("1234", prefs.getString("LastPictureKey", null))
        assertFalse(prefs.contains("GridKey"))
        assertEquals(4, prefs.getInt("version", 0))
        // The migration emits a single action recording the move from version 0 to 4.
        assertEquals(listOf(SettingsMigrationCompleteAction(0, 4, true)), graph.actions)

        // Once at version 4, migrate reports false and dispatches no second action.
        assertFalse(p.migrate())
        assertEquals(1, graph.actions.size)
    }
}
