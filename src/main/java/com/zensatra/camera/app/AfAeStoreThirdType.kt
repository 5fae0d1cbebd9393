/*
 * Subclassing TypeReference keeps AfAeStore readable at runtime for lookups.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.focus.AfAeStore

class AfAeStoreThirdType : org.kodein.di.TypeReference<AfAeStore>()
