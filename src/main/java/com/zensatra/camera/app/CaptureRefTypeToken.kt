package com.zensatra.camera.app

import shared.core.camera.processing.hdr.HdrProcessor

/**
 * The token exists only to carry HdrProcessor as its type argument for lookups.
 */
class CaptureRefTypeToken : org.kodein.di.TypeReference<HdrProcessor>()
