/*
 * Two Robolectric shadows for the video tests. One makes MediaCodec's persistent input surface a
 * real PersistentSurface, built through its private constructor by reflection. The other keeps
 * every parameter string MediaRecorder passes down, and can make start throw so a test can drive
 * the failure path.
 */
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
        /**
         * Static, because the MediaCodec method it replaces is static.
         */
        @JvmStatic
        @Implementation
        fun createPersistentInputSurface(): Surface =
            Class.forName("android.media.MediaCodec\$PersistentSurface").getDeclaredConstructor()
                .apply { isAccessible = true }.newInstance() as Surface
    }
}

/**
 * MediaRecorder as Robolectric shadows it, plus the parameters the recorder hands its native side
 * (capture rate, orientation hint), which the device would apply to the recording.
 */
@Implements(android.media.MediaRecorder::class)
class RecorderParameterShadow : org.robolectric.shadows.ShadowMediaRecorder() {
    val parameters = mutableMapOf<String, String>()

    @Implementation
    protected fun setParameter(nameValuePair: String) {
        // Splits at the first '=' only, so "time-lapse-fps=1.0" stores the key "time-lapse-fps"
        // with the value "1.0", and a value holding '=' stays whole.
        nameValuePair.split("=", limit = 2).let { parameters[it[0]] = it[1] }
    }

    /** Set to have the device refuse to start, as it does when the camera or microphone is taken. */
    var refuseStart = false

    @Implementation
    override fun start() {
        if (refuseStart) throw RuntimeException("start failed.")
        super.start()
    }
}
