/*
 * Kodein TypeReference subclass that captures SessionStore as a type token.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.session.SessionStore
import org.kodein.di.TypeReference

class SessionStoreType : TypeReference<SessionStore>()
