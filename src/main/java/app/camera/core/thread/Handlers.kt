package app.camera.core.thread

import android.os.Handler
import android.os.HandlerThread

/** A Handler on a new started thread named [name]. */
fun createHandler(name: String): Handler = Handler(HandlerThread(name).apply { start() }.looper)
