/*
 * Plays short camera feedback sounds through a SoundPool limited to three concurrent streams.
 * playSound runs on a private coroutine scope and loads the sound on first use through loadSound.
 * It then plays the sound at full volume, or logs an error if loading failed. loadSound turns
 * SoundPool's load callback into a suspending result: each load registers its sample id in
 * pendingLoads with a CompletableDeferred, and the completion listener looks that id up, records
 * successful ids in soundIds and completes the deferred. A type already in soundIds skips loading.
 */
package app.ads

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.Log
import androidx.annotation.RawRes
import app.logging.core.Logger
import com.zensatra.camera.R
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SoundPlayer(val context: Context){

    enum class SoundType(@RawRes val soundId: Int) {
        PICTURE(R.raw.camera_picture_sound),
        VIDEO(R.raw.camera_picture_sound),
        TIMER(R.raw.camera_picture_sound)
    }

    private val soundPool: SoundPool = createSoundPool()
    /**
     * SupervisorJob keeps one failed play coroutine from cancelling the scope for later calls.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob())
    private val soundIds: MutableMap<SoundType, Int> = mutableMapOf()
    private val pendingLoads: MutableMap<Int, Pair<SoundType, CompletableDeferred<Boolean>>> = mutableMapOf()

    init {
        SoundType.values().forEach { soundType ->
            scope.launch {
                soundPool.load(context, soundType.soundId, 1)
            }
        }
    }

    private fun createSoundPool(): SoundPool {
        val attributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .build()

        return SoundPool.Builder()
                .setAudioAttributes(attributes)
                .setMaxStreams(3)
                .build()
    }

    fun playSound(soundType: SoundType) {
        scope.launch {
            if (loadSound(soundType)) {
                // loadSound returns true only after soundIds holds an id for this type.
                soundPool.play(soundIds[soundType]!!, 1.0f, 1.0f, 0, 0, 1.0f)
            } else {
                val tag = Logger.tag
                var message: String? = null
                for (sink in Logger.sinks) {
                    if (sink.isLoggable(tag, Log.ERROR)) {
                        if (message == null) {
                            message = "There was an error loading the sounds of type $soundType"
                        }
                        sink.log(Log.ERROR, tag, message ?: "")
                    }
                }
            }
        }
    }

    private suspend fun loadSound(soundType: SoundType): Boolean {
        if (soundIds.containsKey(soundType)) return true

        val completableDeferred = CompletableDeferred<Boolean>()

        // The listener is set per call but finds the pending load by sample id, so concurrent
        // loads of different types each complete their own deferred.
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            val tag = Logger.tag
            var message: String? = null
            for (sink in Logger.sinks) {
                if (sink.isLoggable(tag, Log.DEBUG)) {
                    if (message == null) {
                        message = "Sounds sample with id $sampleId got loaded with status $status"
                    }
                    sink.log(Log.DEBUG, tag, message ?: "")
                }
            }
            // The id is removed under the same lock used to register it. An id with no pending
            // entry, such as one loaded by init, is ignored.
            val pending = synchronized(pendingLoads) { pendingLoads.remove(sampleId) }
            if (pending != null) {
                // SoundPool reports success as status 0. Any other status completes the deferred
                // with false and leaves soundIds unchanged, so a later play tries loading again.
                if(status == 0) soundIds[pending.first] = sampleId
                pending.second.complete(status == 0)
            }
        }
        synchronized(pendingLoads) {
            // load returns the sample id before loading finishes, and the listener later receives
            // that same id as its key.
            pendingLoads[soundPool.load(context, soundType.soundId, 1)] = soundType to completableDeferred
        }

        return completableDeferred.await()
    }

}
