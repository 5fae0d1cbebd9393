/*
 * Marker action with no data, dispatched when fast-motion processing finishes.
 */
package com.zensatra.camera.video

import mini.BaseAction

object FastMotionProcessed : BaseAction()
