package com.zensatra.camera.app

import com.zensatra.camera.util.AdMobHelper

/**
 * The token exists only to carry AdMobHelper as its type argument for lookups.
 */
class AssetTypeToken : org.kodein.di.TypeReference<AdMobHelper>()
