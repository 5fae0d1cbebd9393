package com.zensatra.camera.app

import com.zensatra.camera.rotation.RotationStore
import org.kodein.di.TypeReference

/**
 * Type token for the RotationStore.
 */
class RotationStoreToken : TypeReference<RotationStore>()
