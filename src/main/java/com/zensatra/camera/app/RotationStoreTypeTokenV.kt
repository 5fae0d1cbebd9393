package com.zensatra.camera.app

import com.zensatra.camera.rotation.RotationStore
import org.kodein.di.e0

/**
 * Another type key that resolves RotationStore.
 */
class RotationStoreTypeTokenV : e0<RotationStore>()
