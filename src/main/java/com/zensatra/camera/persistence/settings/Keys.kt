/*
 * Declares a flat set of singleton markers that each implement Tag.Key and carry no fields or
 * behaviour of their own. Referring to a setting through one of these objects, not a free-typed
 * name, means a misspelt key fails at compile time.
 */
package com.zensatra.camera.persistence.settings

import camera.settings.migration.Tag

/**
 * Keys itself implements nothing and serves only as a namespace, so callers write Keys.TimerKey
 * and so on.
 */
object Keys {
    /**
     * A stateless object keeps default identity equality, so each key equals only itself and has a
     * stable hash for map lookups.
     */
    object LastPictureKey : Tag.Key
    object DroAlgorithKey : Tag.Key
    object TonemapAlgorithKey : Tag.Key
    object TilesKey : Tag.Key
    object HdrAlphaKey : Tag.Key
    object PreserveBlacksKey : Tag.Key
    object SavePicturesKey : Tag.Key
    object HdrCapturesKey : Tag.Key
    object HdrStepKey : Tag.Key
    object HdrModeKey : Tag.Key
    object HdrScriptSupported : Tag.Key
    object FirstOpen : Tag.Key
    object AppRated : Tag.Key
    object KeepHdrKey : Tag.Key
    object HdrKey : Tag.Key
    object ObribexKey : Tag.Key
    object SmileRatioKey : Tag.Key
    object SmileTimeKey : Tag.Key
    object TimerKey : Tag.Key
    object VideoStabilizationKey : Tag.Key
    object CameraIdKey : Tag.Key
    object CameraModeKey : Tag.Key
    object DngEnabledKey : Tag.Key
    object DngMaxImagesKey : Tag.Key
    object YuvCaptureSizeKey : Tag.Key
    object ResolutionKey : Tag.Key
    object FastMotionFactor : Tag.Key
    object FastMotionSupportedFactors : Tag.Key
    object VideoFpsKey : Tag.Key
    object MicrophoneKey : Tag.Key
    object LocationKey : Tag.Key
    object UseSdCardOnPhoto : Tag.Key
    object UseSdCardOnBurst : Tag.Key
    object UseSdCardOnVideo : Tag.Key
    object GridKey : Tag.Key
    object GestureKey : Tag.Key
    object SoundsKey : Tag.Key
    object SelfieIndicatorKey : Tag.Key
    object LegacyWarningKey : Tag.Key
    object TutorialHdrKey : Tag.Key
    object TermsAndConditionsAcceptedKey : Tag.Key
    object TutorialDroKey : Tag.Key
    object TutorialObribexKey : Tag.Key
    object TutorialPhotoboothKey : Tag.Key
}
