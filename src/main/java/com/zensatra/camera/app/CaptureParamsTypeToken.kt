package com.zensatra.camera.app

import com.zensatra.camera.session.CaptureParamsStore
import org.kodein.di.e0

/**
 * Type key for CaptureParamsStore, which has several sibling tokens of the same type.
 */
class CaptureParamsTypeToken : e0<CaptureParamsStore>()
