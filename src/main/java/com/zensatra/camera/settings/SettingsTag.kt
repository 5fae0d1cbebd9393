package com.zensatra.camera.settings

/**
 * Empty marker interface; implementing it adds no members or obligations.
 */
interface SettingsTag
