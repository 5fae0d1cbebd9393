package com.zensatra.camera.app

import app.obribex.encode.ObriBexWriter
import org.kodein.di.e0

/**
 * Despite its name, this token resolves ObriBexWriter.
 */
class AnalyticsTrackerTypeToken : e0<ObriBexWriter>()
