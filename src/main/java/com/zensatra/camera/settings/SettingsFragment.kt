/*
 * Binds the settings layout to several stores. A click reads the owning store's current state,
 * builds a changed copy and dispatches an action, while subscriptions redraw each row from the
 * stores' emissions. Widgets therefore show store state rather than their own toggled state.
 * Programmatic updates cannot loop back, because rows listen only for clicks. Listeners and
 * subscriptions are set in onViewCreated because every helper needs the view, and location and SD
 * card grants come back later through the two result callbacks, keyed by request code.
 */
package com.zensatra.camera.settings

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import com.zensatra.camera.R
import com.zensatra.camera.app.BaseFragment
import com.zensatra.camera.launch.PermissionsHelper
import com.zensatra.camera.photo.hdr.HdrAction
import com.zensatra.camera.photo.hdr.HdrStore
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionStore
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.zensatra.camera.session.UpdateGeolocationAction
import com.zensatra.camera.session.UpdateSessionConfigAction
import com.zensatra.camera.storage.SdCardController
import com.zensatra.camera.storage.SdCardPermissionGrantedAction
import com.zensatra.camera.storage.StorageStore
import com.zensatra.camera.storage.UpdatePhotoStorageConfigAction
import mini.rx.flowable
import org.kodein.di.generic.instance

/**
 * The settings screen. Each row shows a stored setting and changes it through the store that
 * keeps it: gestures, grid, selfie indicator and sounds in [UiSettingsStore], RAW+JPEG in
 * [SessionStore], HDR original and video stabilization in [CaptureParamsStore], location and photo storage (phone
 * or SD card, shown while a card is mounted) in [StorageStore], the HDR and DRO tonemapping in [HdrStore]. A click on
 * a value row steps to the next value.
 */
class SettingsFragment : BaseFragment() {

    /**
     * Each dependency is resolved lazily by type from the Kodein container on first access.
     */
    private val uiSettingsStore: UiSettingsStore by instance()
    private val sessionStore: SessionStore by instance()
    private val captureParamsStore: CaptureParamsStore by instance()
    private val storageStore: StorageStore by instance()
    private val hdrStore: HdrStore by instance()
    private val sdCardController: SdCardController by instance()
    private val permissionsHelper: PermissionsHelper by instance()

    /**
     * Only a successful SD folder pick dispatches; a cancel leaves storage as it was, and the
     * granted Uri may still be null if the result carries no data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SD_CARD_ACCESS && resultCode == Activity.RESULT_OK) dispatcher.dispatch(SdCardPermissionGrantedAction(data?.data))
    }

    /**
     * The check uses the permission actually held, not grantResults; after a denial nothing is
     * re-dispatched and the store keeps the value the switch already sent.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == LOCATION_ACCESS && permissionsHelper.hasLocationPermission()) dispatcher.dispatch(UpdateGeolocationAction(true))
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.settings_fragment, container, false)

    /**
     * Every listener set here writes to a store and never to the widget; the subscriptions below
     * are what change the widgets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value rows cycle their enum by ordinal, so a photo gesture of ZOOM steps to VOLUME,
        // then PICTURE, then back to ZOOM.
        valueRow(R.id.gesturePhotoValue) { updateUi { copy(photoGesture = photoGesture.next()) } }
        valueRow(R.id.gestureVideoValue) { updateUi { copy(videoGesture = videoGesture.next()) } }
        valueRow(R.id.gridValue) { updateUi { copy(gridMode = gridMode.next()) } }
        switchRow(R.id.selfieIndicatorSwitch) { updateUi { copy(selfieIndicator = it) } }
        switchRow(R.id.soundsSwitch) { updateUi { copy(soundsEnabled = it) } }
        // The whole session config is copied from the state current at click time, so only
        // dngEnabled differs from what the store holds.
        switchRow(R.id.dngSwitch) {
            dispatcher.dispatch(UpdateSessionConfigAction(sessionStore.state.config.copy(dngEnabled = it)))
        }
        // Both capture switches rebuild commonCaptureSettings from current state, so toggling one
        // keeps the other's value.
        switchRow(R.id.keepOriginalHdrSwitch) {
            val settings = captureParamsStore.state.commonCaptureSettings.copy(saveHdrOriginal = it)
            dispatcher.dispatch(UpdateCaptureRequestAction(commonCaptureSettings = settings))
        }
        switchRow(R.id.videoStabilizationSwitch) {
            val settings = captureParamsStore.state.commonCaptureSettings.copy(videoStabilization = it)
            dispatcher.dispatch(UpdateCaptureRequestAction(commonCaptureSettings = settings))
        }
        switchRow(R.id.locationSwitch) {
            dispatcher.dispatch(UpdateGeolocationAction(it))
            // Without the grant the updates only log: it is asked for first, and the answer comes back in onRequestPermissionsResult.
            if (it && !permissionsHelper.hasLocationPermission()) requestPermissions(LOCATION_PERMISSIONS, LOCATION_ACCESS)
        }
        // The camera keys "0" and "1" must match the keys read by the resolution subscription at
        // the end of onViewCreated.
        valueRow(R.id.backResolutionValue) { nextCaptureSize("0") }
        valueRow(R.id.frontResolutionValue) { nextCaptureSize("1") }
        valueRow(R.id.storageLocationValue) {
            // A card whose folder is not granted yet is asked for first; the answer comes back in onActivityResult.
            if (sdCardController.state.sdStorageData.rootUri == null) {
                // If no access intent can be made, the click does nothing and no result is
                // awaited.
                sdCardController.createAccessIntent()?.let { startActivityForResult(it, SD_CARD_ACCESS) }
            } else {
                // With a granted folder, each click flips between phone and SD card storage.
                dispatcher.dispatch(UpdatePhotoStorageConfigAction(!storageStore.state.externalStorageOptions.isUseExternalStorageOnPhoto))
            }
        }
        // The two tonemapping rows cycle independently; each dispatch names only the algorithm it
        // changes.
        valueRow(R.id.tonemapingValue) { dispatcher.dispatch(HdrAction(tonemapAlgorithm = hdrStore.state.tonemappingAlgorithm.next())) }
        valueRow(R.id.droTonemapingValue) { dispatcher.dispatch(HdrAction(droAlgorithm = hdrStore.state.droTonemappingAlgorithm.next())) }

        // distinctUntilChanged compares the data class by value, so store updates that leave the
        // config equal do not rewrite these rows.
        uiSettingsStore.flowable().map { it.config }.distinctUntilChanged().subscribe { config ->
            text(R.id.gesturePhotoValue, config.photoGesture.labelRes)
            text(R.id.gestureVideoValue, config.videoGesture.labelRes)
            text(R.id.gridValue, config.gridMode.labelRes)
            check(R.id.selfieIndicatorSwitch, config.selfieIndicator)
            check(R.id.soundsSwitch, config.soundsEnabled)
        }.track()
        // Setting isChecked from a subscription fires no click listener, so these writes never
        // dispatch an action back.
        sessionStore.flowable().subscribe { check(R.id.dngSwitch, it.config.dngEnabled) }.track()
        captureParamsStore.flowable().subscribe {
            check(R.id.keepOriginalHdrSwitch, it.commonCaptureSettings.saveHdrOriginal)
            check(R.id.videoStabilizationSwitch, it.commonCaptureSettings.videoStabilization)
        }.track()
        storageStore.flowable().subscribe { check(R.id.locationSwitch, it.saveLocation) }.track()
        // A second subscription to the same store; the location switch and the storage label
        // update from the same emissions.
        storageStore.flowable().subscribe {
            text(R.id.storageLocationValue,
                if (it.externalStorageOptions.isUseExternalStorageOnPhoto) R.string.settings_storage_location_sd else R.string.settings_storage_location_phone)
        }.track()
        // Photos can go to the SD card only once a mounted card's folder is granted (StorageController.savePhoto).
        sdCardController.flowable(emitDefault = true).subscribe {
            // GONE removes the row from the layout while no card is mounted, so the phone/SD
            // choice cannot be reached then.
            requireView().findViewById<View>(R.id.storageLocationRow)!!.visibility = if (it.sdStorageData.sdMounted) View.VISIBLE else View.GONE
        }.track()
        // These labels show the enum constant's name directly rather than a string resource.
        hdrStore.flowable().subscribe {
            requireView().findViewById<TextView>(R.id.tonemapingValue)!!.text = it.tonemappingAlgorithm.name
            requireView().findViewById<TextView>(R.id.droTonemapingValue)!!.text = it.droTonemappingAlgorithm.name
        }.track()
        // A camera missing from the map yields a null size, which resolution renders as empty
        // text.
        sessionStore.flowable().map { it.config.cameraSessionConfigMap }.distinctUntilChanged().subscribe { cameras ->
            resolution(R.id.backResolutionValue, cameras["0"]?.captureSize)
            resolution(R.id.frontResolutionValue, cameras["1"]?.captureSize)
        }.track()
    }

    /**
     * The lambda runs with the current config as receiver and returns the copy to store, e.g.
     * copy(gridMode = gridMode.next()) turns OFF into ON_3_9.
     */
    private fun updateUi(change: UiSettingsConfig.() -> UiSettingsConfig) =
        dispatcher.dispatch(UpdateSettingsAction(uiSettingsStore.state.config.change()))

    /**
     * Uses requireView, so it throws if called before the view exists or after it is destroyed.
     */
    private fun valueRow(id: Int, onClick: () -> Unit) = requireView().findViewById<View>(id)!!.setOnClickListener { onClick() }

    /**
     * CompoundButton toggles itself before the click listener runs, so isChecked here is already
     * the new value the user chose.
     */
    private fun switchRow(id: Int, onChange: (Boolean) -> Unit) =
        requireView().findViewById<CompoundButton>(id)!!.setOnClickListener { onChange((it as CompoundButton).isChecked) }

    /**
     * Sets the text from a string resource id, so the label follows the device locale.
     */
    private fun text(id: Int, textRes: Int) = requireView().findViewById<TextView>(id)!!.setText(textRes)

    /**
     * Writes the checked state without a click, so the row's listener is not triggered.
     */
    private fun check(id: Int, checked: Boolean) {
        requireView().findViewById<CompoundButton>(id)!!.isChecked = checked
    }

    /** Photo size of camera [cameraId] (saved per camera by SessionStore): the next of the sizes the camera captures. */
    private fun nextCaptureSize(cameraId: String) {
        val config = sessionStore.state.config
        // An unknown camera id returns without dispatching.
        val camera = config.cameraSessionConfigMap[cameraId] ?: return
        val sizes = camera.cameraProperties.captureSizes
        // Returning on an empty list also avoids a modulo by zero in the next step.
        if (sizes.isEmpty()) return
        // With sizes [A, B, C] and current C, the index is (2 + 1) % 3 = 0, giving A; a current
        // size not in the list gives indexOf -1, so the first size is chosen.
        val next = sizes[(sizes.indexOf(camera.captureSize) + 1) % sizes.size]
        dispatcher.dispatch(UpdateSessionConfigAction(config.updateCameraSessionConfig(cameraId) { copy(captureSize = next) }))
    }

    /**
     * A 4000x3000 size gives a ratio of 1.333, hence the 4:3 label, formatted with 4000 * 3000 /
     * 1e6 = 12.0 megapixels.
     */
    private fun resolution(id: Int, size: Size?) {
        requireView().findViewById<TextView>(id)!!.text =
            size?.let { getString(AspectRatio.fromRatio(it.width.toFloat() / it.height).labelRes, it.width * it.height / 1e6f) } ?: ""
    }

    /**
     * Wraps around by ordinal: with three constants, ordinal 2 becomes (2 + 1) % 3 = 0.
     */
    private inline fun <reified E : Enum<E>> E.next(): E = enumValues<E>().let { it[(ordinal + 1) % it.size] }

    /**
     * The when is an exhaustive expression, so adding an enum constant fails to compile until it
     * gets a label here.
     */
    private val GestureMode.labelRes: Int
        get() = when (this) {
            GestureMode.PICTURE -> R.string.settings_gesture_picture
            GestureMode.ZOOM -> R.string.settings_gesture_zoom
            GestureMode.VOLUME -> R.string.settings_gesture_volume
        }

    private val AspectRatio.labelRes: Int
        get() = when (this) {
            AspectRatio.ASPECT_RATIO_4_3 -> R.string.settings_ratio_4_3
            AspectRatio.ASPECT_RATIO_3_2 -> R.string.settings_ratio_3_2
            AspectRatio.ASPECT_RATIO_5_3 -> R.string.settings_ratio_5_3
            AspectRatio.ASPECT_RATIO_16_9 -> R.string.settings_ratio_16_9
            AspectRatio.ASPECT_RATIO_18_9 -> R.string.settings_ratio_18_9
        }

    private val GridMode.labelRes: Int
        get() = when (this) {
            GridMode.OFF -> R.string.settings_grid_off
            GridMode.ON_3_9 -> R.string.settings_grid_3_9
            GridMode.ON_GOLDEN_RATIO -> R.string.settings_grid_golden
        }

    /**
     * The two request codes only need to differ, so that each result callback can tell its own
     * request apart.
     */
    private companion object {
        const val SD_CARD_ACCESS = 43
        const val LOCATION_ACCESS = 44
        val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }
}
