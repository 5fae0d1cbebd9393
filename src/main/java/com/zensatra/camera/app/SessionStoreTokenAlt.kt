package com.zensatra.camera.app

import com.zensatra.camera.session.SessionStore
import org.kodein.di.e0

/**
 * Type token for the SessionStore.
 */
class SessionStoreTokenAlt : e0<SessionStore>()
