package com.zensatra.camera.app

import com.zensatra.camera.session.SessionConfigAdjuster
import org.kodein.di.e0

/**
 * Type key that resolves SessionConfigAdjuster through the subclass generic argument.
 */
class SessionHolderTypeToken : e0<SessionConfigAdjuster>()
