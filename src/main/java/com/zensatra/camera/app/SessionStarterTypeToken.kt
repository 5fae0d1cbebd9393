/*
 * Kodein type key; its generic argument, CaptureSessionController, is what resolves.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.capture.CaptureSessionController
import org.kodein.di.TypeReference

class SessionStarterTypeToken : TypeReference<CaptureSessionController>()
