package com.zensatra.camera.app

import com.zensatra.camera.util.AppOpinionHelper

/**
 * The token exists only to carry AppOpinionHelper as its type argument for lookups.
 */
class FocusTypeToken : org.kodein.di.TypeReference<AppOpinionHelper>()
