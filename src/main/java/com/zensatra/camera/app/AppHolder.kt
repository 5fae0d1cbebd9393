/*
 * Keeps one App reference; setApp must run before any getApp call.
 */
package com.zensatra.camera.app

object AppHolder {
    private lateinit var _app: App

    fun setApp(application: App) {
        _app = application
    }

    fun getApp() = _app
}
