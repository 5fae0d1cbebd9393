/*
 * Holds the manual camera overrides: exposure compensation, exposure time, ISO, white balance and
 * focus distance. Each field uses a sentinel default that means the setting is left to automatic
 * control. The predicates compare each field against that sentinel, and hasAnyOverride combines
 * them.
 */
package com.zensatra.camera.session.config2

data class ManualModeConfig(
    val exposureCompensation: Int = 0,
    val exposureTime: Long = UNSET_EXPOSURE_TIME,
    val iso: Int = UNSET_ISO,
    val whiteBalance: Int = UNSET_WHITE_BALANCE,
    val manualFocus: Float = UNSET_MANUAL_FOCUS
) {
    /**
     * Autofocus is assumed exactly when no manual focus distance is set.
     */
    fun isAutoFocus(): Boolean = isManualFocusUnset()
    fun isWhiteBalanceUnset(): Boolean = whiteBalance == UNSET_WHITE_BALANCE
    fun isExposureCompensationZero(): Boolean = exposureCompensation == 0
    fun isExposureTimeUnset(): Boolean = exposureTime == UNSET_EXPOSURE_TIME
    fun isIsoUnset(): Boolean = iso == UNSET_ISO
    fun isManualFocusUnset(): Boolean = manualFocus == UNSET_MANUAL_FOCUS
    /**
     * This is true if any field differs from its default, so a config built with no arguments
     * reports no override.
     */
    fun hasAnyOverride(): Boolean {
        return !isExposureCompensationZero()
                || !isExposureTimeUnset()
                || !isIsoUnset()
                || !isWhiteBalanceUnset()
                || !isManualFocusUnset()
    }

    companion object {
        // Values meaning the setting is not set
        private const val UNSET_EXPOSURE_TIME = Long.MIN_VALUE
        private const val UNSET_ISO = Int.MIN_VALUE
        private const val UNSET_WHITE_BALANCE = Int.MIN_VALUE
        private const val UNSET_MANUAL_FOCUS = -1f
    }
}
