package com.zensatra.camera.app

import app.obribex.encode.ObriBexWriter

/**
 * The token exists only to carry ObriBexWriter as its type argument for lookups.
 */
class CaptureTypeToken : org.kodein.di.TypeReference<ObriBexWriter>()
