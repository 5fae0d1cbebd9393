/*
 * Context key for the common capture scene mode recorded on saved photos.
 */
package com.zensatra.camera.analytics

import app.camera.SceneMode
import app.context.key.ImageContext

object SceneModeKey : ImageContext.ContextKey<SceneMode>
