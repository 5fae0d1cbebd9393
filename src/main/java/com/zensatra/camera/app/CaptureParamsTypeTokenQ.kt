/*
 * Another Kodein type key; CaptureParamsStore is the type it resolves.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.CaptureParamsStore
import org.kodein.di.TypeReference

class CaptureParamsTypeTokenQ : TypeReference<CaptureParamsStore>()
