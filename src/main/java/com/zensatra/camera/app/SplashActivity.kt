/*
 * Routing activity with no layout: on creation it checks whether the terms were accepted, then
 * starts either the camera screen or the terms screen in a fresh task and finishes itself.
 */
package com.zensatra.camera.app

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import camera.settings.migration.SharedPreferencesHelper
import mini.CloseableTracker
import mini.DefaultCloseableTracker
import mini.rx.DefaultSubscriptionTracker
import mini.rx.SubscriptionTracker
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

class SplashActivity : AppCompatActivity(), KodeinProvider,
    KodeinAware, CloseableTracker by DefaultCloseableTracker(), SubscriptionTracker by DefaultSubscriptionTracker() {

    /**
     * Child container built on first use that extends the application's Kodein, so app-level
     * bindings resolve here.
     */
    override val kodein: Kodein = Kodein.lazy { extend(AppHolder.getApp().kodein) }

    private val sharedPreferencesHelper: SharedPreferencesHelper by instance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = if (sharedPreferencesHelper.isTermsAccepted()) {
            // Both targets clear the task, so this activity and anything below it leave the back
            // stack.
            Intent(this, CameraActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        } else {
            Intent(this, TermsAndConditionsActivity::class.java).apply { this.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }
        }

        startActivity(intent)
        finish()
    }

    override fun provideKodein(): Kodein = kodein

}
