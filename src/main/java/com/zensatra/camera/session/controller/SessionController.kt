package com.zensatra.camera.session.controller

/** The session controller the preview reads is the camera session controller. */
typealias SessionController = com.zensatra.camera.session.capture.CameraSessionController
