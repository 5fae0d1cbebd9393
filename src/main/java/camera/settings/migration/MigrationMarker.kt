package camera.settings.migration

/**
 * Marker interface for objects that relate to migrations.
 *
 */
internal interface MigrationMarker
