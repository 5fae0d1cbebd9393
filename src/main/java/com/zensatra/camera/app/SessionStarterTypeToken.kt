package com.zensatra.camera.app

import com.zensatra.camera.session.capture.CaptureSessionController
import org.kodein.di.e0

/**
 * Type key that resolves CaptureSessionController through the subclass generic argument.
 */
class SessionStarterTypeToken : e0<CaptureSessionController>()
