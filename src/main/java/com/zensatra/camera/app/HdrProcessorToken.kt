package com.zensatra.camera.app

import app.modules.camera.frame.hdr.HdrProcessor
import org.kodein.di.e0

/**
 * Type token for the HDR processor.
 */
class HdrProcessorToken : e0<HdrProcessor>()
