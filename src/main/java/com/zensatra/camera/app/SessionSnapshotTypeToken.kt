/*
 * Kodein type key; its generic argument, ZoomController, is what resolves.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.capture.ZoomController
import org.kodein.di.TypeReference

class SessionSnapshotTypeToken : TypeReference<ZoomController>()
