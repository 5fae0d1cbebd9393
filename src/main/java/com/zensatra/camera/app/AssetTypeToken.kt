package com.zensatra.camera.app

import app.ads.AdManager

/**
 * The token exists only to carry AdManager as its type argument for lookups.
 */
class AssetTypeToken : org.kodein.di.e0<AdManager>()
