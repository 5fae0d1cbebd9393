package com.zensatra.camera.app

import app.logging.core.Logger
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun logs() {
        val seen = mutableListOf<String>()
        Logger.plant(object : Logger.Sink { override fun log(priority: Int, tag: String, message: String) { seen += message } })
        Logger.d { "x" }
        assertTrue(seen.contains("x"))
    }
}
