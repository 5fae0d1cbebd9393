/*
 * Keeps the HDR and DRO settings, restoring them from persistence when the store starts and saving
 * them after each change. changeHdr merges an HdrAction into the state field by field, with a null
 * field keeping the current value, then persists the result. The first ClearSettingsAction makes
 * initEngine launch a background coroutine that runs the processor on bundled images, three copies
 * for HDR and then one for DRO. Whether both runs finished without an exception is posted to the
 * UI handler as hdrScriptsSupported.
 */
package com.zensatra.camera.photo.hdr

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.logging.core.Logger
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseStore
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.persistence.settings.Keys
import com.zensatra.camera.settings.ClearSettingsAction
import app.ads.CrashReporter
import app.processing.algorithm.DroAlgorithm
import com.zensatra.ultracore.image.processing.HDRProcessor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import mini.Reducer
import mini.uiHandler
import org.kodein.di.generic.instance

class HdrStore(cameraKodein: KodeinProvider) : BaseStore<HdrState>(cameraKodein) {

    /**
     * Resolved from the Kodein container the store was built with; used only by the two probe runs
     * below.
     */
    private val processor: HDRProcessor by instance()
    /**
     * Set on the caller's thread before the coroutine starts, so a second ClearSettingsAction is
     * ignored even while the first probe is still running.
     */
    private var initialized = false
    /** The processor writes its result into the first bitmap. */
    private val mutable = BitmapFactory.Options().apply { inMutable = true }
    /**
     * No dispatcher is given, so launched work runs on Dispatchers.Default, off the main thread;
     * the SupervisorJob keeps one failed child from cancelling the scope.
     */
    private val scope = CoroutineScope(SupervisorJob())

    override fun initialState(): HdrState = HdrState().let { default ->
        // The values persistData saves, read back (the default where nothing is stored yet).
        HdrState(
            droTonemappingAlgorithm = persistence.load(Keys.DroAlgorithKey(), default.droTonemappingAlgorithm),
            tonemappingAlgorithm = persistence.load(Keys.TonemapAlgorithKey(), default.tonemappingAlgorithm),
            nTiles = persistence.load(Keys.TilesKey(), default.nTiles),
            hdrAlpha = persistence.load(Keys.HdrAlphaKey(), default.hdrAlpha),
            hdrCaptures = persistence.load(Keys.HdrCapturesKey(), default.hdrCaptures),
            hdrExpositionStep = persistence.load(Keys.HdrStepKey(), default.hdrExpositionStep),
            preserveBlacks = persistence.load(Keys.PreserveBlacksKey(), default.preserveBlacks),
            savePictures = persistence.load(Keys.SavePicturesKey(), default.savePictures),
            mode = persistence.load(Keys.HdrModeKey(), default.mode),
            hdrScriptsSupported = persistence.load(Keys.HdrScriptSupported(), default.hdrScriptsSupported)
        )
    }

    /**
     * Single-image run with DRO off and one tonemapping tile; the output is discarded and any
     * exception reaches the catch in initEngine.
     */
    private fun initFakeDro() {
        val bitmap = BitmapFactory.decodeResource(context.resources, R.raw.fake_hdr, mutable)
        val time = System.currentTimeMillis()
        val fakeCaptures = listOf<Bitmap>(bitmap)
        processor.process(
            fakeCaptures,
            generateGhostMap = true,
            translations = null,
            generateDropMap = true,
            droBitmap = null,
            droAlpha = 0.0f,
            tonemappingNTiles = 1,
            tonemappingPreserveBlacks = false,
            quality = state.tonemappingAlgorithm,
            droAlgorithm = DroAlgorithm.DROALGORITHM_NONE
        )
        // The message is built only if at least one sink accepts DEBUG, then shared by all such
        // sinks; the timer started after decoding, so only processing is measured.
        val tag = Logger.tag
        var message: String? = null
        for (tree in Logger.sinks) {
            if (tree.isLoggable(tag, Log.DEBUG)) {
                if (message == null) {
                    message = "Init fake dro script took: ${System.currentTimeMillis() - time}"
                }
                tree.log(Log.DEBUG, tag, message)
            }
        }
        // Frees the pixel memory now instead of waiting for garbage collection; the bitmap must
        // not be used after this.
        bitmap?.recycle()
    }

    /**
     * Three-image run with the same settings as initFakeDro; its timer starts before the decodes,
     * so the logged time includes them.
     */
    private fun initFakeHdr() {
        val time = System.currentTimeMillis()
        // Each decode makes a separate bitmap object from the same resource, so the processor gets
        // three inputs.
        val first = BitmapFactory.decodeResource(context.resources, R.raw.fake_hdr, mutable)
        val middle = BitmapFactory.decodeResource(context.resources, R.raw.fake_hdr, mutable)
        val last = BitmapFactory.decodeResource(context.resources, R.raw.fake_hdr, mutable)
        val fakeCaptures = listOf<Bitmap>(first, middle, last)
        processor.process(
            fakeCaptures,
            generateGhostMap = true,
            translations = null,
            generateDropMap = true,
            droBitmap = null,
            droAlpha = 0.0f,
            tonemappingNTiles = 1,
            tonemappingPreserveBlacks = false,
            quality = state.tonemappingAlgorithm,
            droAlgorithm = DroAlgorithm.DROALGORITHM_NONE
        )
        val tag = Logger.tag
        var message: String? = null
        for (tree in Logger.sinks) {
            if (tree.isLoggable(tag, Log.DEBUG)) {
                if (message == null) {
                    message = "Init fake hdr script took: ${System.currentTimeMillis() - time}"
                }
                tree.log(Log.DEBUG, tag, message)
            }
        }
        // Recycles all three inputs, including the first, which held the processor's result.
        fakeCaptures.forEach { it?.recycle() }
    }

    @Reducer
    fun initEngine(action: ClearSettingsAction) {
        // Only the first ClearSettingsAction seen by this store instance starts the probe; later
        // ones return at once.
        if (!initialized) {
            initialized = true
            // Runs the processor once on bundled images to find out whether its scripts work on this device
            scope.launch {
                // Stays false unless both runs return; HDR goes first, so if it throws, the DRO
                // run is skipped.
                var scriptsSupported = false
                try {
                    initFakeHdr()
                    initFakeDro()
                    scriptsSupported = true
                } catch (e: Exception) {
                    // Only Exception is caught, so an Error thrown by the processor ends the
                    // coroutine before any state is posted or saved.
                    val tag = Logger.tag
                    var message: String? = null
                    for (tree in Logger.sinks) {
                        if (tree.isLoggable(tag, Log.INFO)) {
                            if (message == null) {
                                message = "Hdr and Dro are not correctly supported on the current Rs version"
                            }
                            tree.log(Log.INFO, tag, message)
                        }
                    }
                    // The exception also goes to Crashlytics as a non-fatal report.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                // The state change is posted to the UI thread rather than made on the coroutine's
                // thread.
                uiHandler.post {
                    newState = state.copy(hdrScriptsSupported = scriptsSupported)
                }
                // Reported whether the result is true or false.
                CrashReporter.reportHdrSupport(scriptsSupported)

                persistData()
            }
        }
    }

    @Reducer
    fun changeHdr(action: HdrAction) {
        // Each field falls back to the current value when the action leaves it null; for example,
        // HdrAction(nTiles = 8) over the default state gives nTiles 8 and leaves the other fields
        // as they were.
        val droAlg = action.droAlgorithm ?: state.droTonemappingAlgorithm
        val algorithm = action.tonemapAlgorithm ?: state.tonemappingAlgorithm
        val tiles = action.nTiles ?: state.nTiles
        val alpha = action.hdrAlpha ?: state.hdrAlpha
        val captures = action.hdrCaptures ?: state.hdrCaptures
        val expositionStep = action.hdrExpositionStep ?: state.hdrExpositionStep
        val blacks = action.preserveBlacks ?: state.preserveBlacks
        val pictures = action.savePictures ?: state.savePictures
        val mode = action.mode ?: state.mode
        // hdrScriptsSupported is not in this copy, so changeHdr leaves it as it is; only
        // initEngine sets it.
        newState = state.copy(
            droTonemappingAlgorithm = droAlg,
            tonemappingAlgorithm = algorithm,
            nTiles = tiles,
            hdrAlpha = alpha,
            hdrCaptures = captures,
            hdrExpositionStep = expositionStep,
            preserveBlacks = blacks,
            savePictures = pictures,
            mode = mode
        )
        persistData()
    }

    /**
     * Writes all ten fields under the same keys initialState reads, so the next store start
     * restores them, including the probe result.
     */
    private fun persistData() {
        persistence.put(Keys.DroAlgorithKey(), state.droTonemappingAlgorithm)
        persistence.put(Keys.TonemapAlgorithKey(), state.tonemappingAlgorithm)
        persistence.put(Keys.TilesKey(), state.nTiles)
        persistence.put(Keys.HdrAlphaKey(), state.hdrAlpha)
        persistence.put(Keys.PreserveBlacksKey(), state.preserveBlacks)
        persistence.put(Keys.SavePicturesKey(), state.savePictures)
        persistence.put(Keys.HdrModeKey(), state.mode)
        persistence.put(Keys.HdrStepKey(), state.hdrExpositionStep)
        persistence.put(Keys.HdrCapturesKey(), state.hdrCaptures)
        persistence.put(Keys.HdrScriptSupported(), state.hdrScriptsSupported)
    }
}
