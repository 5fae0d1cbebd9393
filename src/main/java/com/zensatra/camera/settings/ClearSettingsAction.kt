/*
 * A singleton action with no data, so every dispatch sends one shared instance.
 */
package com.zensatra.camera.settings

import mini.BaseAction

object ClearSettingsAction : BaseAction()
