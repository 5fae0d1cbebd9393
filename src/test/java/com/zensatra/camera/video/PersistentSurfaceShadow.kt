package com.zensatra.camera.video

import android.media.MediaCodec
import android.view.Surface
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaCodec

/**
 * The device's part of MediaCodec.createPersistentInputSurface (a native call that gives null
 * under Robolectric): hands out a PersistentSurface, the type MediaRecorder.setInputSurface takes.
 */
@Implements(MediaCodec::class)
class PersistentSurfaceShadow : ShadowMediaCodec() {
    companion object {
        @JvmStatic
        @Implementation
        fun createPersistentInputSurface(): Surface =
            Class.forName("android.media.MediaCodec\$PersistentSurface").getDeclaredConstructor()
                .apply { isAccessible = true }.newInstance() as Surface
    }
}
