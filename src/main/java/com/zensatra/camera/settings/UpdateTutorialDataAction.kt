package com.zensatra.camera.settings

import mini.BaseAction

/** Replaces the tutorials-shown flags; UiSettingsStore saves them. */
data class UpdateTutorialDataAction(val tutorialData: UiTutorialState) : BaseAction()
