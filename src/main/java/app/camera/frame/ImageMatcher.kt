package app.camera.frame

import app.camera.frame2.ImageFrame
import app.context.key.CaptureResultKey
import app.logging.core.Logger
import java.util.Comparator
import java.util.concurrent.ConcurrentSkipListMap
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.toList

class ImageMatcher<T : BaseImage>(
    private val maxImages: Int,
    private val zsl: Boolean,
    private val appZsl: Boolean,
    private val loadFn: suspend (ImageFrame) -> T?
) : FrameSource<T>() {
    private var firstRun = true

    private val scope = CoroutineScope(Job())
    // A channel used to signal that the matcher should re-process all requests and deliver new
    // images when they're available.
    private val triggerChannel = Channel<Unit>(Channel.CONFLATED)

    // Images keyed by timestamp, ordered from newest to oldest.
    private val images = ConcurrentSkipListMap<Long, MatchImg>(ReverseImageTimeOrder)
    // A list of capture timestamps to CaptureInfo instances that are attached to images which share
    // the same timestamp.
    private val captures = ConcurrentSkipListMap<Long, CaptureInfo>(ReverseCaptureTimeOrder)

    // The most recent timestamp we've delivered an image for.
    // Used to help track how far along the processing line we've progressed.
    private var lastTimestamp: Long = -1

    private val mutex = Mutex()

    fun onCameraImage(cameraImg: ImageFrame) {
        val img = if (appZsl) {
            var matchImg: MatchImg? = null
            try {
                cameraImg.retain()
                // Convert the camera image into an app image right away.
                val appImg = runBlocking { loadFn(cameraImg) } ?: return
                matchImg = MatchImg(cameraImg, appImg)
                appImg.retain(TAG)
            } catch (t: Throwable) {
                Logger.e { "Failed to load image\n${Logger.stackTraceString(t)}" }
            } finally {
                // Balance the acquire above.
                cameraImg.release()
            }
            // Null here when loading threw; the frame is still added to frames below, but with no
            // app image and nothing stored in images.
            matchImg
        } else {
            MatchImg(cameraImg, null).also { cameraImg.retain(TAG) }
        }
        // Images are keyed by cameraImg.id, the same value MatchImg exposes as timestamp,
        // so removals by timestamp hit the same entry.
        img?.let { images[cameraImg.id] = it }
        frames.onNext(cameraImg to img?.appImage)
        trimImages()
        signal()
    }

    private fun signal() {
        // The conflated channel merges repeated signals into one pending wake-up, and trySend never
        // blocks the camera thread.
        triggerChannel.trySend(Unit)
    }

    private fun trimImages() {
        while (images.size > maxImages) {
            // The map is ordered newest-first, so the last entry is the oldest image; trimming
            // therefore always evicts from the old end, and polling it already removes it.
            (images.pollLastEntry()?.value ?: break).let {
                runBlocking {
                    it.release()
                }
                if (it.appImage != null && !appZsl) {
                    Logger.d { "Released transformed image from zsl ${it.appImage}" }
                }
            }
        }
    }

    fun addCaptureData(captureData: CaptureInfo) {
        captures[captureData.sensorTimestamp] = captureData
        signal()
        // Keep at most 60 entries, dropping the oldest.
        while (captures.size > 60) {
            captures.remove(captures.lastKey())
        }
    }

    override suspend fun takeImages(
        fromPresent: Int,
        fromPast: Int,
        includeCaptureData: Boolean,
        timeoutMs: Long
    ): List<T> = mutex.withLock {
        var latencyOffset = 0L
        // The extra 200ms applies only to the first takeImages call on this instance. The mutex
        // serialises calls, so this flag is not raced.
        if (firstRun) {
            firstRun = false
            // Allow extra time on the first request.
            latencyOffset = 200L
        }
        matchWithTimeout(
            fromPresent,
            fromPast,
            includeCaptureData,
            latencyOffset + timeoutMs
        )
    }

    private suspend fun matchWithTimeout(
        fromPresent: Int,
        fromPast: Int,
        includeCaptureData: Boolean,
        timeoutMs: Long
    ): List<T> {
        // Non-ZSL images are removed once delivered, so no past images are kept to match against.
        require(zsl || fromPast <= 0) {
            "Matching from past only supported in ZSL"
        }

        val start = System.currentTimeMillis()
        // The capacity matches the most images one request can deliver, so send() does not suspend
        // while the caller is joined.
        val channel = Channel<T>(capacity = fromPresent + fromPast)

        val request =
            MatchRequest(fromPresent, fromPast, includeCaptureData, channel).also { request ->
                Logger.d { "Taking images: $request" }
            }
        try {
            // This is measured right after start, so it is nearly the full timeout; it goes
            // non-positive only when timeoutMs itself is zero or negative.
            val remainingTimeout = timeoutMs - (System.currentTimeMillis() - start)
            if (remainingTimeout <= 0) {
                Logger.d { "Request timed out waiting to start" }
            } else {
                val cancelHandle = scope.launch {
                    delay(remainingTimeout)
                    Logger.e { "Image matcher timeout, cancelling request" }
                    // Cancelling closes the request channel and wakes the loop through signal(),
                    // so processMatchRequest sees isActive() as false on its next check.
                    request.cancel()
                }
                Logger.v { "Running match request with timeout: ${remainingTimeout}ms" }
                scope.launch {
                    processMatchRequest(request)
                    // Once the request has completed, cancel the timeout
                    cancelHandle.cancel()
                }.join()
            }
        } catch (t: Throwable) {
            Logger.e { "Error processing match request\n${Logger.stackTraceString(t)}" }
        } finally {
            // Closing the channel lets toList() finish with whatever was delivered, including
            // after a timeout or error.
            channel.close()
        }
        val images = channel.toList()
        return images
    }

    private suspend fun matchFromPast(
        fromPast: Int,
        request: MatchRequest,
        takeFromPast: Boolean
    ): Int {
        require(fromPast > 0)
        // Deliver the matching images on the request's channel.
        val matchedImages = findMatchingImages(fromPast, takeFromPast).also {
            if (it.isNotEmpty()) Logger.d { "Delivering matched images: $it" }
        }
        matchedImages.forEach { image ->
            try {
                if (request.includeCaptureData) {
                    attachCaptureData(request, image)
                }
                request.channel.send(image)
            } catch (t: Throwable) {
                Logger.e { "Image not delivered $t $image\n${Logger.stackTraceString(t)}" }
                image.release(TAG_DELIVER)
            } finally {
                // Outside ZSL, an image is used once: its matcher pin is dropped and it leaves the
                // map whether or not delivery succeeded.
                if (!zsl) {
                    image.release(TAG)
                    images.remove(image.stableId)
                }
            }
        }
        return matchedImages.size
    }

    /**
     * Process the given request until it's completed or it's canceled.
     * */

    private suspend fun processMatchRequest(request: MatchRequest) {
        // Process any image requests that have pending data.
        if (request.fromPast > 0) {
            val fromPast = request.fromPast
            val completed = matchFromPast(fromPast, request, true)
            Logger.v { "Matched $completed past images" }
        }

        var fromPresent = request.fromPresent
        // If a batch yields no ready images, completed is zero, and the loop waits for a signal or
        // 200ms before retrying.
        while (fromPresent > 0 && request.isActive()) {
            // Loop on the matching conditions until they're completely satisfied,
            // or until the request is cancelled.
            drainWithTimeout()

            // First, process fulfillment of images.
            val completed = matchFromPast(fromPresent, request, false)
            fromPresent -= completed
        }
    }

    private suspend fun attachCaptureData(
        request: MatchRequest,
        image: T
    ) {
        var captureData: CaptureInfo? = null
        // This waits until capture data with the image's stableId arrives or the request is
        // cancelled; when cancelled, nothing is written into the context.
        while (captureData == null && request.isActive()) {
            captureData = captures[image.stableId]
            if (captureData == null && request.isActive()) {
                drainWithTimeout()
            }
        }

        if (captureData != null) image.context[CaptureResultKey] = captureData
    }

    private suspend fun findMatchingImages(fromPresent: Int, fromPast: Boolean): List<T> {
        // Past requests compare against -1 so every stored image qualifies; present requests only
        // see images newer than the last delivered timestamp.
        val comparison = if (fromPast) -1L else lastTimestamp
        // Find the next set of images that match this image request.
        val foundImages = images.values.filter {
            it.timestamp > comparison
        }.take(fromPresent)
        // Pin the found images for delivery.
        foundImages.forEach {
            // Each found image gets a delivery pin, even if its app image later fails to load and
            // it is left out of the result.
            it.deliver()
        }

        // If there are no matching images yet, we can assume that there could be or will be in the
        // future, so return early.
        if (foundImages.isEmpty()) {
            Logger.v { "No matching images found newer than ${comparison}, will retry" }
            return emptyList()
        }

        // Because values run newest-first, the first found image is the newest of the batch. For
        // example, with timestamps 30, 20, 10 and take(2), the found images are 30 and 20, and the
        // line advances to 30, so a ZSL matcher (which keeps delivered images) never repeats them.
        val newLastTimestamp = foundImages.firstOrNull()?.timestamp ?: 0L
        // max() keeps the present line from moving backwards when a past request delivers older
        // images.
        lastTimestamp = max(newLastTimestamp, lastTimestamp)
        // Load the app images of the found images and return the ones that are ready.
        val readyImages = ArrayList<T>()
        Logger.v { "New present line: $lastTimestamp, processing ${foundImages}" }
        foundImages.forEach { image ->
            image.loadAppImage()?.let { appImg ->
                readyImages.add(appImg)
            }
        }
        return readyImages
    }

    /**
     * Wait for the trigger channel to get signaled, or return after 200ms.
     */
    private suspend fun drainWithTimeout() {
        select<Unit> {
            triggerChannel.onReceive {}
            onTimeout(200) {
            }
        }
    }

    fun clear() {
        runBlocking {
            // The scope's job is cancelled first, so no running request can deliver an image while
            // the images are being released.
            scope.coroutineContext[Job]?.cancelAndJoin()
            images.forEach { it.value.release() }
        }
        images.clear()
        captures.clear()
    }

    private inner class MatchRequest(
        val fromPresent: Int,
        val fromPast: Int,
        val includeCaptureData: Boolean,
        val channel: SendChannel<T>
    ) {
        private val job = Job()
        fun cancel() {
            job.cancel()
            signal()
            channel.close()
        }

        fun isActive() = job.isActive
        override fun toString() =
            "MatchRequest(fromPresent=$fromPresent, fromPast=$fromPast, includeCaptureData=$includeCaptureData)"
    }

    /**
     * A camera image together with its app image, once loaded.
     */
    inner class MatchImg(
        val cameraImg: ImageFrame,
        private var appImg: T?,
    ) {
        val appImage: T?
            get() = appImg
        private val priority: Int
            get() = appImg?.block?.getRefs() ?: cameraImg.getRefs()

        val timestamp = cameraImg.id

        private val mutex = Mutex()

        override fun toString() = "MatchImg(cameraImg=$cameraImg, appImg=$appImg)"

        suspend fun deliver(): Boolean {
            return mutex.withLock {
                if (appImg != null) {
                    appImg?.retain(TAG_DELIVER)
                    true
                } else {
                    cameraImg.retain(TAG_DELIVER)
                    true
                }
            }
        }

        suspend fun release() {
            return mutex.withLock {
                // A capacity of zero is treated as already released, so releasing a second time
                // only logs instead of dropping another pin.
                if (priority == 0) {
                    Logger.w { "Image released before it exited matcher, $this consumer released twice?" }
                    return@withLock
                }
                try {
                    // Release the app image if there is one, otherwise the camera image.
                    appImg?.release(TAG) ?: cameraImg.release(TAG)
                } catch (t: Throwable) {
                    Logger.e(t)
                }
            }
        }

        suspend fun loadAppImage(): T? {
            return appImg ?: run {
                // This check is repeated under the mutex, because another caller may release or
                // load the image while this one waits for the lock.
                if (cameraImg.isDisposed()) {
                    return null
                }
                mutex.withLock {
                    if (cameraImg.isDisposed()) {
                        return@withLock null
                    }
                    if (appImg != null) {
                        Logger.v { "Image already loaded" }
                        return@withLock appImg
                    }
                    Logger.d { "Loading image into app memory $cameraImg" }
                    withContext(Dispatchers.Default) {
                        var loaded: T? = null
                        try {
                            loaded = try { loadFn(cameraImg) } finally {
                                // Both pins are dropped from the camera image only after loadFn has
                                // run, and are re-added to the loaded image. If loadFn returns null
                                // or throws, the camera image loses its pins and appImg stays null.
                                cameraImg.release(TAG)
                                cameraImg.release(TAG_DELIVER)
                            }

                            // The camera image's pins move over to the loaded app image.
                            loaded?.retain(TAG)
                            loaded?.retain(TAG_DELIVER)
                        } catch (e: Exception) {
                            Logger.e { "Failed to load image $cameraImg, ${e.message}" }
                        }
                        loaded
                    }.also {
                        appImg = it
                    }
                }
            }
        }
    }

    private object ReverseImageTimeOrder : Comparator<Long> {
        override fun compare(o1: Long?, o2: Long?): Int {
            val raw = when {
                o1!! < o2!! -> -1
                o1 == o2 -> 0
                else -> 1
            }
            // Negating the natural order keeps the map newest-first, so lastKey() is the oldest
            // timestamp and values iterate newest to oldest.
            return -raw
        }
    }

    private object ReverseCaptureTimeOrder : Comparator<Long> {
        override fun compare(o1: Long?, o2: Long?): Int {
            val raw = when {
                o1!! < o2!! -> -1
                o1 == o2 -> 0
                else -> 1
            }
            return -raw
        }
    }

    companion object {
        private const val TAG = "Matcher"
        private const val TAG_DELIVER = "Deliver"
    }
}
