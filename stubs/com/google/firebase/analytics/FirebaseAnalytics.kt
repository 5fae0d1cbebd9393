// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics, not served): keeps what it is
// handed (events, user properties, current screen) in memory instead of sending it.
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {
    val events = mutableListOf<Pair<String, Bundle>>()
    val userProperties = mutableMapOf<String, String?>()
    var currentScreen: String? = null
        private set

    fun logEvent(name: String, params: Bundle?) {
        events += name to (params ?: Bundle())
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        currentScreen = screenName
    }

    companion object {
        private var instance: FirebaseAnalytics? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FirebaseAnalytics = instance ?: FirebaseAnalytics().also { instance = it }
    }
}
