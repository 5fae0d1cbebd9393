package com.zensatra.camera.app

import com.zensatra.camera.session.SessionStore
import org.kodein.di.TypeReference

/**
 * Type token for the SessionStore.
 */
class SessionStoreTokenAlt : TypeReference<SessionStore>()
