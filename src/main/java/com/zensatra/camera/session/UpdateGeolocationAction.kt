/*
 * Plain request to turn geolocation on or off; not a BaseAction.
 */
package com.zensatra.camera.session

data class UpdateGeolocationAction(private val enable: Boolean) {
    fun isEnabled() = enable
}
