package com.zensatra.camera.app

import com.zensatra.camera.session.CaptureParamsStore
import org.kodein.di.e0

/**
 * Another type key that resolves CaptureParamsStore.
 */
class CaptureParamsTypeTokenT : e0<CaptureParamsStore>()
