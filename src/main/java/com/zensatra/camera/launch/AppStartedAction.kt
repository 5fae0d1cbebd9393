package com.zensatra.camera.launch

import mini.BaseAction

/** The app may start working: its permissions are granted. */
object AppStartedAction : BaseAction()
