package com.zensatra.camera.app

import com.zensatra.camera.rotation.RotationStore
import org.kodein.di.e0

/**
 * Type token for the RotationStore.
 */
class RotationStoreToken : e0<RotationStore>()
