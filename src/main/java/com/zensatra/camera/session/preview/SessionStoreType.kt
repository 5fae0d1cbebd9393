package com.zensatra.camera.session.preview

import com.zensatra.camera.session.SessionStore
import org.kodein.di.e0

/**
 * Subclassing fixes SessionStore as the type argument, kept at runtime.
 */
class SessionStoreType : e0<SessionStore>()
