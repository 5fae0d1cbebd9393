/*
 * Supplies capture processors with storage, capture-request and dispatcher dependencies resolved
 * lazily from the Kodein container, plus a shared pre-capture delay that subclasses await before
 * building a capture request.
 */
package com.zensatra.camera.photo

import app.logging.core.Logger
import com.zensatra.camera.app.KodeinProvider
import com.zensatra.camera.session.capture.CaptureRequestController
import com.zensatra.camera.storage.StorageController
import com.zensatra.camera.views.CancelCountdownAction
import kotlinx.coroutines.delay
import mini.Dispatcher
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance

abstract class BaseCaptureProcessor(
	cameraKodein: KodeinProvider,
	protected val captureOptions: CaptureOptions = CaptureOptions()
) : KodeinAware {
	/**
	 * The `by instance()` delegates below resolve from this container when first read.
	 */
	override val kodein = cameraKodein.provideKodein()

	protected val storageController: StorageController by instance()
	protected val captureRequestController: CaptureRequestController by instance()
	private val dispatcher: Dispatcher by instance()

	suspend fun awaitCaptureDelay() {
		val delayTime = captureOptions.captureDelay
		// Zero or negative delays return at once, so no countdown cancel action is dispatched.
		if (delayTime > 0) {
			Logger.i { "Delaying picture $delayTime" }
			delay(delayTime)
			// The countdown has reached zero: the photo is taken now, so the timer stops ticking.
			dispatcher.dispatchAsync(CancelCountdownAction(true))
		}
	}
}
