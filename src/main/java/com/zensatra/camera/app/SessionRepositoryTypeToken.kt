/*
 * Kodein type key; its generic argument, CameraSessionController, is what resolves.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.capture.CameraSessionController
import org.kodein.di.TypeReference

class SessionRepositoryTypeToken : TypeReference<CameraSessionController>()
