/*
 * Declares two singleton keys, each typed by Tag.Key.Keyed to its value.
 */
package com.zensatra.camera.persistence.settings

import camera.settings.migration.Tag
import com.zensatra.camera.session.CameraMode

object Tags {
    object CameraId : Tag.Key.Keyed<String>
    object Mode : Tag.Key.Keyed<CameraMode>
}
