/*
 * Kodein type token for CameraSessionController, keeping its generic type at runtime.
 */
package com.zensatra.camera.session

import com.zensatra.camera.session.capture.CameraSessionController
import org.kodein.di.TypeReference

class SessionStoreTypeB : TypeReference<CameraSessionController>()
