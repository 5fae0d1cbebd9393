/*
 * Captures CameraHelper as a runtime type for container lookups.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.capture.CameraHelper

class SessionConfigTypeToken : org.kodein.di.TypeReference<CameraHelper>()
