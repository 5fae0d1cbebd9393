package com.zensatra.camera.session.capture

/** The session controller under the name the app's Kodein factories use. */
typealias CaptureSessionController = CameraSessionController
