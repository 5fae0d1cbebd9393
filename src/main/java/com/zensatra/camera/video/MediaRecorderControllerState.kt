package com.zensatra.camera.video

/**
 * Recording times in epoch milliseconds; zero means not set, and every field is reset for each new
 * output file.
 */
data class MediaRecorderControllerState(
        val timestamp: Long = 0,
        val videoRecordingStartingTime: Long = 0,
        val videoPausingStartingTime: Long = 0,
        val videoPausedTime: Long = 0
) {
    /** Time recorded up to [now]: paused spans, including one still running, are left out. */
    fun recordedTime(now: Long): Long {
        val ongoingPause = if (videoPausingStartingTime != 0L) now - videoPausingStartingTime else 0L
        return now - videoRecordingStartingTime - videoPausedTime - ongoingPause
    }
}
