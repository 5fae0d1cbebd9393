/*
 * Checks what App.onCreate leaves in place under Robolectric: the app holder, a DebugTree log
 * sink, the shared memory pool's slice sizes and the Kodein bindings. It also checks that the
 * default uncaught-exception handler wipes the camera settings while keeping the accepted terms.
 */
package com.zensatra.camera.app

import android.content.Context
import android.hardware.camera2.CameraManager
import app.hdr.config.DeviceConfig
import app.logging.core.DebugTree
import app.logging.core.Logger
import camera.settings.migration.SharedPreferencesHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.zensatra.ultracore.memory.MemoryPoolHolder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * A getter, so each use reads the Application that Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun onCreateSetsUpTheProcessAndItsGraph() {
        assertSame(app, AppHolder.getApp())
        assertTrue(Logger.sinks.any { it is DebugTree })
        assertArrayEquals(intArrayOf(91445760), MemoryPoolHolder.sharedPool.sliceSizes)

        val graph = app.kodein.direct
        assertSame(app, graph.instance<Context>())
        assertSame(app.getSystemService(CameraManager::class.java), graph.instance<CameraManager>())
        // Two lookups that return the same object show the helper is bound as a singleton.
        assertSame(graph.instance<SharedPreferencesHelper>(), graph.instance<SharedPreferencesHelper>())
        assertNotNull(graph.instance<FirebaseAnalytics>())
        assertNotNull(graph.instance<DeviceConfig>())
    }

    @Test
    fun anUncaughtExceptionClearsTheCameraSettingsButNotTheTerms() {
        val preferences = app.kodein.direct.instance<SharedPreferencesHelper>()
        preferences.putString("grid", "on")
        preferences.acceptTerms()

        // runCatching stops anything the handler throws from ending the test before the checks.
        runCatching {
            // The !! fails the test if no default handler was installed.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), RuntimeException("boom"))
        }

        assertNull(preferences.getString("grid"))
        assertTrue(preferences.isTermsAccepted())
    }
}
