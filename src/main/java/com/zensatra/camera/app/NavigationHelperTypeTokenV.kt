package com.zensatra.camera.app

import camera.settings.migration.NavigationHelper
import org.kodein.di.e0

/**
 * Type key that resolves NavigationHelper through the subclass generic argument.
 */
class NavigationHelperTypeTokenV : e0<NavigationHelper>()
