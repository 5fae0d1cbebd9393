/*
 * Immutable store state: the current session holder and its config, both null when there is no
 * session.
 */
package com.zensatra.camera.session.capture

import com.zensatra.camera.session.SessionConfig
import com.zensatra.camera.session.SessionHolder

data class SessionControllerState(
    val sessionHolder: SessionHolder? = null,
    val config: SessionConfig? = null,
)
