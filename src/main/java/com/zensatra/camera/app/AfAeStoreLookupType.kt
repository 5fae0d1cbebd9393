/*
 * Captures AfAeStore as a runtime type so the container can resolve it.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.focus.AfAeStore

class AfAeStoreLookupType : org.kodein.di.TypeReference<AfAeStore>()
