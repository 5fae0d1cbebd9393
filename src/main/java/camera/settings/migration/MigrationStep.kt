package camera.settings.migration

/**
 * Represents a migration step from one version to another
 *
 */
internal interface MigrationStep {
    /**
     * Checks to see if migration may be run for a given version
     *
     * @param version The version of the data
     * @param target The migration target
     */
    fun canMigrate(version: Int, target: Int): Boolean

    /**
     * Migrates and saves the data
     *
     * @param version The version from
     * @param target The version to
     * @param from The version this step migrates from
     * @param to The version being migrated to
     */
    fun migrate(version: Int, target: Int, from: Int, to: Int)
}
