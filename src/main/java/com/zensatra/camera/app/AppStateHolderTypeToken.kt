/*
 * Kodein type key; its generic argument, MigrationMarker, is what resolves.
 */
package com.zensatra.camera.app

import camera.settings.migration.MigrationMarker
import org.kodein.di.TypeReference

internal class AppStateHolderTypeToken : TypeReference<MigrationMarker>()
