/*
 * Muxes a video file and an audio file into a new MPEG-4. Each input is read with its own
 * MediaExtractor, and its first video or audio track is added to one MediaMuxer. The video samples
 * are copied first, then the audio samples up to the last video timestamp. The extractors and the
 * muxer are released even on failure, and the inputs are deleted only after the merge returns
 * normally.
 */
package com.zensatra.camera.video.mux

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import java.io.File
import java.nio.ByteBuffer

/**
 * Puts the separately recorded sound into a fast-motion video: the video track and the audio track
 * are copied sample by sample into one MPEG-4 file, the sound cut at the end of the video.
 */
class MediaMerger {

    /** Returns the merged file (next to [video], named after it, ".mp4"); both inputs are deleted. */
    fun mergeVideoAndAudio(video: File, audio: File): File {
        // Example: .clip.mp4 becomes clip_merged.mp4 in the same folder; trimStart drops the
        // leading dot, so the result is not hidden.
        val output = File(video.parentFile, video.name.trimStart('.').removeSuffix(".mp4") + "_merged.mp4")
        val videoExtractor = MediaExtractor().apply { setDataSource(video.path) }
        val audioExtractor = MediaExtractor().apply { setDataSource(audio.path) }
        val muxer = MediaMuxer(output.path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        try {
            val videoTrack = muxer.addTrack(videoExtractor.selectTrack("video/"))
            val audioTrack = muxer.addTrack(audioExtractor.selectTrack("audio/"))
            // Both tracks are added before start, because MediaMuxer accepts no new tracks once
            // started.
            muxer.start()
            val videoEnd = copySamples(videoExtractor, muxer, videoTrack, Long.MAX_VALUE)
            // Audio samples timed after the video's last sample are dropped, so the sound never
            // runs past the picture.
            copySamples(audioExtractor, muxer, audioTrack, videoEnd)
            muxer.stop()
        } finally {
            muxer.release()
            videoExtractor.release()
            audioExtractor.release()
        }
        video.delete()
        audio.delete()
        return output
    }

    /** Selects the first track whose MIME type starts with [mimePrefix] and returns its format. */
    private fun MediaExtractor.selectTrack(mimePrefix: String) =
        (0 until trackCount).firstOrNull { getTrackFormat(it).getString("mime")?.startsWith(mimePrefix) == true }
            ?.let { selectTrack(it); getTrackFormat(it) }
            ?: throw IllegalArgumentException("No $mimePrefix track")

    /** Copies samples up to [endUs]; returns the time of the last sample copied. */
    private fun copySamples(extractor: MediaExtractor, muxer: MediaMuxer, track: Int, endUs: Long): Long {
        val buffer = ByteBuffer.allocate(BUFFER_SIZE)
        val info = MediaCodec.BufferInfo()
        var last = 0L
        while (true) {
            val size = extractor.readSampleData(buffer, 0)
            // A negative size marks the end of the track; a sample later than endUs also stops the
            // copy, and that sample is not written.
            if (size < 0 || extractor.sampleTime > endUs) break
            info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
            muxer.writeSampleData(track, buffer, info)
            last = extractor.sampleTime
            extractor.advance()
        }
        return last
    }

    companion object {
        /**
         * Each sample is read whole into this buffer, so it has to hold the largest sample of
         * either track.
         */
        private const val BUFFER_SIZE = 1024 * 1024
    }
}
