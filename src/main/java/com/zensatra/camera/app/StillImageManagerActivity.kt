/*
 * Serves as a pass-through entry point that logs voice-assistant launches and leaves no screen of
 * its own behind.
 */
package com.zensatra.camera.app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.logging.core.Logger

/**
 * Forwards its launch intent to [CameraActivity].
 */
class StillImageManagerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isVoiceInteraction) {
            Logger.d { "Launching camera from Google Assistant" }
        }

        // The copy keeps the caller's action, data, extras and flags; only the target class is
        // replaced.
        val intent = Intent(this.intent)
        intent.setClass(this, CameraActivity::class.java)
        startActivity(intent)
        finish()
    }
}
