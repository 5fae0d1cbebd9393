/*
 * Decides on each preview start whether to ask for a rating, shows the question dialog, and
 * records the answer. The first call only saves FirstOpen and returns. Later calls show the dialog
 * unless AppRated is saved or the remote flag is off. Choosing rate opens the store listing and
 * saves AppRated, so the dialog stops appearing. Choosing later saves nothing, so the question can
 * return on the next start.
 */
package com.zensatra.camera.util

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.ads.AppOpinionCompleteAction
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zensatra.camera.R
import com.zensatra.camera.analytics.AnalyticsEvent
import com.zensatra.camera.persistence.PersistenceController
import com.zensatra.camera.persistence.settings.Keys
import mini.Dispatcher

/**
 * The rating prompt: never on the first open, then on an open while remote config's
 * "show_rating_dialog" is on and the app has not been rated; the answer is dispatched as
 * [AppOpinionCompleteAction].
 */
class AppOpinionHelper(
    private val remoteConfig: FirebaseRemoteConfig,
    private val activity: Activity,
    private val dispatcher: Dispatcher,
    private val persistence: PersistenceController
) {
    /** Called once each time the camera preview starts. */
    fun recordAction() {
        // FirstOpen loads as false until this branch saves true, so the very first call never
        // shows the dialog.
        if (!persistence.load(Keys.FirstOpen(), false)) {
            persistence.save(Keys.FirstOpen(), true)
            return
        }
        if (persistence.load(Keys.AppRated(), false) || !remoteConfig.getBoolean("show_rating_dialog")) return
        AlertDialog.Builder(activity)
            .setMessage(R.string.app_opinion_question)
            .setPositiveButton(R.string.app_opinion_rate) { _, _ ->
                openStoreListing()
                complete(rated = true)
            }
            .setNegativeButton(R.string.app_opinion_later) { _, _ -> complete(rated = false) }
            .show()
    }

    private fun openStoreListing() {
        // The market scheme needs an installed store app; without one, ActivityNotFoundException
        // falls back to the web listing.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")))
        }
    }

    private fun complete(rated: Boolean) {
        // Only a positive answer is persisted, but both answers dispatch the completion event with
        // their rated flag.
        if (rated) persistence.save(Keys.AppRated(), true)
        dispatcher.dispatch(AppOpinionCompleteAction(object : AnalyticsEvent {
            override val name = "app_opinion"
            override val params: Map<String, Any?> = mapOf("rated" to rated)
        }))
    }
}
