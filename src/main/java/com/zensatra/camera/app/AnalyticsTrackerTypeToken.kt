package com.zensatra.camera.app

import app.obribex.encode.ObriBexWriter
import org.kodein.di.TypeReference

/**
 * Despite its name, this token resolves ObriBexWriter.
 */
class AnalyticsTrackerTypeToken : TypeReference<ObriBexWriter>()
