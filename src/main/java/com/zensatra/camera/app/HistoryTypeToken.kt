/*
 * Internal type reference for NavigationHelper, visible only inside this module.
 */
package com.zensatra.camera.app

import camera.settings.migration.NavigationHelper

internal class HistoryTypeToken : org.kodein.di.TypeReference<NavigationHelper>()
