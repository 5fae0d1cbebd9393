/*
 * Scenes the labeler can report, each tied to a description string resource.
 */
package com.zensatra.camera.scenes

import androidx.annotation.StringRes
import com.zensatra.camera.R

/**
 * Constant names are matched against label text ignoring case, so renaming one changes detection.
 */
enum class SceneMode(@StringRes private val descriptionId: Int) {
	FOOD(R.string.scene_mode_food),
	LANDSCAPE(R.string.scene_mode_landscape),
	PORTRAIT(R.string.scene_mode_portrait),
	INDOOR(R.string.scene_mode_indoor),
	DOCUMENT(R.string.scene_mode_document),
	PLANTS(R.string.scene_mode_plants);

	companion object
}
