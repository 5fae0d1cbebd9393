/*
 * Kodein type reference for AfAeStore, used as a lookup key.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.focus.AfAeStore

class AfAeStoreType: org.kodein.di.TypeReference<AfAeStore>()
