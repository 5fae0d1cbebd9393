package com.zensatra.camera.settings

import mini.BaseAction

/** Burst progress to show. */
data class UpdateBurstDataAction(val burstData: UiBurstData) : BaseAction()
