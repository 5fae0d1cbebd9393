/*
 * Captures CaptureParamsStore as a full generic type for Kodein lookups.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.CaptureParamsStore
import org.kodein.di.TypeReference

class CaptureParamsTypeTokenT : TypeReference<CaptureParamsStore>()
