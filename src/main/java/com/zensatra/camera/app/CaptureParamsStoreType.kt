/*
 * Keys container lookups by CaptureParamsStore through a TypeReference subclass.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.CaptureParamsStore

class CaptureParamsStoreType : org.kodein.di.TypeReference<CaptureParamsStore>()
