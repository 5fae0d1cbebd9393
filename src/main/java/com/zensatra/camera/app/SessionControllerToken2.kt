package com.zensatra.camera.app

import com.zensatra.camera.session.SessionConfigAdjuster
import org.kodein.di.e0

/**
 * Type token for the SessionConfigAdjuster.
 */
class SessionControllerToken2 : e0<SessionConfigAdjuster>()
