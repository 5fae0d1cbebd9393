/*
 * Kodein TypeReference subclass that captures CaptureParamsStore as a type token.
 */
package com.zensatra.camera.session.preview

import com.zensatra.camera.session.CaptureParamsStore
import org.kodein.di.TypeReference

class CaptureParamsStoreType : TypeReference<CaptureParamsStore>()
