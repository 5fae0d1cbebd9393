package com.zensatra.camera.session.preview

import com.zensatra.camera.session.CaptureParamsStore
import org.kodein.di.e0

/**
 * Subclassing fixes CaptureParamsStore as the type argument, kept at runtime.
 */
class CaptureParamsStoreType : e0<CaptureParamsStore>()
