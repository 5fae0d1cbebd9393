package com.zensatra.camera.app

import com.zensatra.camera.util.AdMobHelper
import org.kodein.di.TypeReference

/**
 * Despite its name, this token resolves an AdMobHelper, not an exposure store.
 */
class ExposureStoreToken : TypeReference<AdMobHelper>()
