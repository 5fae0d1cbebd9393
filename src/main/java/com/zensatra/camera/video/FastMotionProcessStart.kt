/*
 * Marker action with no data, dispatched when fast-motion processing begins.
 */
package com.zensatra.camera.video

import mini.BaseAction

object FastMotionProcessStart : BaseAction()
