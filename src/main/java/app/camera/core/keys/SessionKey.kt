package app.camera.core.keys

import app.camera.core.session.ActiveSession
import app.context.key.ImageContext

/** The capture session a frame was taken in. */
object SessionKey : ImageContext.ContextKey<ActiveSession>
