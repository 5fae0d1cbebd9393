/*
 * Kodein type key whose generic argument selects CaptureParamsStore bindings.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.CaptureParamsStore
import org.kodein.di.TypeReference

class CaptureParamsTypeToken : TypeReference<CaptureParamsStore>()
