package com.zensatra.camera.app

import com.zensatra.ultracore.image.processing.HDRProcessor
import org.kodein.di.TypeReference

/**
 * Type token for the HDR processor.
 */
class HdrProcessorToken : TypeReference<HDRProcessor>()
