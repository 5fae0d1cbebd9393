/*
 * Kodein type key whose generic argument selects SessionStore bindings.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.SessionStore
import org.kodein.di.TypeReference

class SessionStoreTypeToken : TypeReference<SessionStore>()
