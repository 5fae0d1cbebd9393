/*
 * Kodein type token for SessionConfigAdjuster, keeping its generic type at runtime.
 */
package com.zensatra.camera.session

import org.kodein.di.TypeReference

class SessionStoreTypeC : TypeReference<SessionConfigAdjuster>()
