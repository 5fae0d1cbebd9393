/*
 * Another Kodein type key; RotationStore is the type it resolves.
 */
package com.zensatra.camera.app

import com.zensatra.camera.rotation.RotationStore
import org.kodein.di.TypeReference

/**
 * Captures RotationStore as a full generic type for Kodein lookups.
 */
class RotationStoreTypeTokenV : TypeReference<RotationStore>()
