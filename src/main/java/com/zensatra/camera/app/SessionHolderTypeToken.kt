/*
 * Kodein type key; its generic argument, SessionConfigAdjuster, is what resolves.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.SessionConfigAdjuster
import org.kodein.di.TypeReference

class SessionHolderTypeToken : TypeReference<SessionConfigAdjuster>()
