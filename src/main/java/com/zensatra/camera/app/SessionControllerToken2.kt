package com.zensatra.camera.app

import com.zensatra.camera.session.SessionConfigAdjuster
import org.kodein.di.TypeReference

/**
 * Type token for the SessionConfigAdjuster.
 */
class SessionControllerToken2 : TypeReference<SessionConfigAdjuster>()
