/*
 * Mode used when a session config is built without one.
 */
package com.zensatra.camera.session

val defaultMode: CameraMode = CameraMode.PHOTO
