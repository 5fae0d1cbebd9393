/*
 * Analytics sink contract. Analytics implements it over Firebase, AnalyticsStore calls logEvent,
 * setUserProperty and setCurrentScreen on it, and populatePhoto and populateVideo stamp settings
 * onto saved media.
 */
package com.zensatra.camera.analytics

import android.app.Activity
import android.os.Bundle
import app.camera.frame.BaseImage
import app.camera.media.MediaLocation

interface SettingKeyAction {
    fun setCurrentScreen(activity: Activity, screenName: String)

    fun populatePhoto(savedImg: BaseImage)
    fun populateVideo(savedVid: MediaLocation)

    fun logEvent(name: String, info: Bundle)

    fun setUserProperty(propertyKey: String, value: String?)
}
