package com.zensatra.camera.settings

/** Which tutorials the user has already seen. */
data class UiTutorialState(
        val photoBoothTutorialShown: Boolean = false,
        val obribexTutorialShown: Boolean = false,
        val hdrTutorialShown: Boolean = false,
        val droTutorialShown: Boolean = false
)
