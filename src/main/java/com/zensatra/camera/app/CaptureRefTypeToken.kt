package com.zensatra.camera.app

import com.zensatra.ultracore.image.processing.HDRProcessor

/**
 * The token exists only to carry HDRProcessor as its type argument for lookups.
 */
class CaptureRefTypeToken : org.kodein.di.TypeReference<HDRProcessor>()
