package com.zensatra.camera.settings

/**
 * Class with no body, constructor arguments or members.
 */
class SettingsFragment
