/*
 * Kodein type token for CameraHelper, keeping its generic type at runtime.
 */
package com.zensatra.camera.session

import com.zensatra.camera.session.capture.CameraHelper
import org.kodein.di.TypeReference

class SessionStoreTypeA : TypeReference<CameraHelper>()
