/*
 * Kodein type key whose generic argument selects RotationStore bindings.
 */
package com.zensatra.camera.app

import com.zensatra.camera.rotation.RotationStore
import org.kodein.di.TypeReference

class RotationStoreTypeToken : TypeReference<RotationStore>()
