package com.zensatra.camera.session

import org.kodein.di.e0

/**
 * Binds the SessionConfigAdjuster type for Kodein so it can be resolved by this fixed type.
 */
class SessionStoreTypeC : e0<SessionConfigAdjuster>()
