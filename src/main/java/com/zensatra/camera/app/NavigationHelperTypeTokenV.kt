/*
 * Kodein type key whose generic argument selects NavigationHelper bindings.
 */
package com.zensatra.camera.app

import camera.settings.migration.NavigationHelper
import org.kodein.di.TypeReference

internal class NavigationHelperTypeTokenV : TypeReference<NavigationHelper>()
