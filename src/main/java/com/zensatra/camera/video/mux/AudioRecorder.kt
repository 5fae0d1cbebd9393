/*
 * Wraps one MediaRecorder for a single take. prepare sets speed, a hidden timestamped .m4a in dir
 * and the encoder settings; start prepares the recorder, begin starts capture, and stopRecording
 * stops and releases it. Calls must come in that order. The recorder is created once and released
 * at the end, so each take needs a new instance.
 */
package com.zensatra.camera.video.mux

import android.media.MediaRecorder
import java.io.File

/**
 * Records the sound of a fast-motion clip on its own (AAC in MPEG-4), to be merged afterwards with
 * the sped-up video by [MediaMerger]. The sound is recorded in real time; [speed] is the video's
 * speed-up, so the merge keeps only the first 1/[speed] of it, the part that fits the clip.
 */
class AudioRecorder {
    lateinit var outputFile: File
        private set
    var speed: Int = 1
        private set

    private val recorder = MediaRecorder()
    private var recording = false

    fun prepare(dir: File, speed: Int) {
        this.speed = speed
        // The leading dot hides the file, and the millisecond timestamp keeps names apart between
        // takes in the same directory.
        outputFile = File(dir, ".audio${System.currentTimeMillis()}.m4a")
        recorder.apply {
            setAudioSource(MediaRecorder.AudioSource.CAMCORDER)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioSamplingRate(48000)
            setAudioEncodingBitRate(192000)
            setAudioChannels(2)
            setOutputFile(outputFile.path)
        }
    }

    /** Prepares the recorder; [begin] on the result starts taking sound. */
    fun start(): AudioRecorder {
        recorder.prepare()
        return this
    }

    fun begin() {
        recorder.start()
        recording = true
    }

    fun isRecording() = recording

    /** Stops (when recording) and releases the recorder; the file stays for the merge. */
    fun stopRecording() {
        try {
            // The recording check skips stop when begin never ran, and release still runs in
            // finally even if stop throws.
            if (recording) {
                recording = false
                recorder.stop()
            }
        } finally {
            recorder.release()
        }
    }
}
