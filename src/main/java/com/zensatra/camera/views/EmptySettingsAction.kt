/*
 * Module-internal action with no fields that also implements SettingsTag.
 */
package com.zensatra.camera.views

import com.zensatra.camera.settings.SettingsTag
import mini.BaseAction

internal class EmptySettingsAction : BaseAction(), SettingsTag
