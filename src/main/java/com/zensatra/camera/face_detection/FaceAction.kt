/*
 * Declares one shared FaceAction instance built on BaseAction with no added members.
 */
package com.zensatra.camera.face_detection

import mini.BaseAction

object FaceAction : BaseAction()
