/*
 * Singleton action with no fields, so each dispatch carries no data.
 */
package com.zensatra.camera.video

import mini.BaseAction

object StartRecordingAction : BaseAction()
