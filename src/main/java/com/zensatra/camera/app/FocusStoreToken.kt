package com.zensatra.camera.app

import com.zensatra.camera.util.AppOpinionHelper
import org.kodein.di.TypeReference

/**
 * Despite its name, this token resolves AppOpinionHelper (the rating prompt).
 */
class FocusStoreToken : TypeReference<AppOpinionHelper>()
