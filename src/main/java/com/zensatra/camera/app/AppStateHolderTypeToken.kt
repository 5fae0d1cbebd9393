package com.zensatra.camera.app

import camera.settings.migration.MigrationMarker
import org.kodein.di.e0

/**
 * Type key that resolves MigrationMarker through the subclass generic argument.
 */
class AppStateHolderTypeToken : e0<MigrationMarker>()
