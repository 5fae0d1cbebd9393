package com.zensatra.camera.app

import com.zensatra.camera.session.capture.CameraSessionController
import org.kodein.di.e0

/**
 * Type key that resolves CameraSessionController through the subclass generic argument.
 */
class SessionRepositoryTypeToken : e0<CameraSessionController>()
