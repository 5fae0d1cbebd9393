/*
 * Builds fixed presets as a chain, each copying the previous one with data-class copy and
 * overriding only the listed fields.
 */
package app.hdr.config

object DefaultConfigs {

    private val baseConfig = LocalDeviceConfig()

    private val droConfig = baseConfig.copy(
        allocationSizes = intArrayOf(91445760),
        hdr = true
    )
    private val hdrConfig = droConfig.copy(
        allocationSizes = intArrayOf(365783040, 182891520),
        zsl = false
    )
    private val healthyConfig = hdrConfig.copy(
        allocationSizes = intArrayOf(548674560, 182891520),
        appZsl = false
    )

    /**
     * Computed on every read, yet always returns the same DRO preset instance.
     */
    val defaultConfig: DeviceConfig
        get() = droConfig

}
