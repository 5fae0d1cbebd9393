package com.zensatra.camera.app

import app.modules.camera.frame.hdr.HdrProcessor
import org.kodein.di.TypeReference

/**
 * Type token for the HDR processor.
 */
class HdrProcessorToken : TypeReference<HdrProcessor>()
