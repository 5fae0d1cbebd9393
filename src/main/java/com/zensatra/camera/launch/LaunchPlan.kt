/*
 * Carries, as a dispatched action, whether permissions are already granted and which request or
 * override the launch intent produced. isSecure is false when there is no override.
 */
package com.zensatra.camera.launch

import mini.BaseAction

/** What the launch intent asks of this start of the camera screen. */
data class LaunchPlan(
    val hasPermissions: Boolean,
    val sessionRequest: LaunchSessionRequest?,
    val sessionOverride: LaunchSessionOverride?
) : BaseAction() {

    val shouldRequestPermissions: Boolean get() = !hasPermissions

    val isSecure: Boolean get() = sessionOverride?.isSecure == true
}
