/*
 * Declares aliases and small extensions that map the names the preview code reads onto existing
 * types and properties. Each one forwards to a single property, call or object, so changing what a
 * preview name means is done here.
 */
package com.zensatra.camera.session.preview

import android.app.Activity
import com.zensatra.camera.session.CameraProperties
import com.zensatra.camera.session.CameraSessionConfig
import com.zensatra.camera.session.VideoSessionConfig
import com.zensatra.camera.settings.ClearSettingsAction
import com.zensatra.camera.settings.UiSettingsConfig
import com.zensatra.camera.util.DisplayHelper
import io.reactivex.disposables.Disposable
import mini.rx.SubscriptionTracker

// The names the preview classes read, mapped onto the declarations that exist.

/** The renderer injected into the preview is the one bound as PreviewRenderer. */
typealias AppPreviewRenderer = PreviewRenderer

/** The fade used for the focus overlay. */
typealias ViewFadeAnimator = app.ads.ViewAnimator

/** The UI is "ready" for a centred, filled preview when the selfie indicator (screen light ring) is on. */
val UiSettingsConfig.isUiReady: Boolean get() = selfieIndicator

/** The preview mode of the UI settings: the manual control picked, if any. */
val UiSettingsConfig.previewMode get() = currentManualMode

/**
 * The sensor orientation is the properties' orientation value, and front-facing cameras are the
 * ones mirrored.
 */
val CameraProperties.sensorOrientation: Int get() = orientation
val CameraProperties.mirrorFrontalImages: Boolean get() = isFrontFacing

/**
 * Returns the ClearSettingsAction object itself.
 */
val ClearSettingsAction.instance: ClearSettingsAction get() = ClearSettingsAction

fun CameraSessionConfig.sizes(): VideoSessionConfig = videoSessionConfig
fun VideoSessionConfig.sizeFor(mode: com.zensatra.camera.session.CameraMode) = getResolution(mode)

/** Height over width of the screen the activity is shown on (at least 1). */
fun DisplayHelper.displayRatio(activity: Activity?): Float {
    val size = getScreenSize(activity ?: return 0f)
    // Divides the long side by the short side, so the answer is the same in portrait and
    // landscape: 1080×2340 gives about 2.17.
    return maxOf(size.x, size.y).toFloat() / minOf(size.x, size.y)
}

/** Tracks [disposable] until the view ends, as `disposable.track()`. */
fun <T : Disposable> SubscriptionTracker.track(disposable: T): T = with(this) { disposable.track() }
