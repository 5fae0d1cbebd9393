package com.zensatra.camera.app

import com.zensatra.camera.session.SessionStore
import org.kodein.di.e0

/**
 * Type key that resolves SessionStore through the subclass generic argument.
 */
class SessionStoreTypeToken : e0<SessionStore>()
