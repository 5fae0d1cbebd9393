/*
 * Exercises still capture end to end on a running camera screen whose device answers capture
 * requests. Covered are a plain shot, the HDR bracket, DRO, a long-press burst, DNG beside JPEG,
 * and a motion photo carrying video. Each test opens a screen and drives it with shutter taps or
 * dispatched actions. It then polls the storage and photo stores and checks the saved files'
 * names, sizes, EXIF data, MediaStore rows and pixels. The count of still requests ties the number
 * of exposures to the chosen mode.
 */
package com.zensatra.camera.photo

import android.content.ContentUris
import android.content.Context
import android.graphics.BitmapFactory
import android.hardware.camera2.CameraMetadata
import android.location.Location
import android.location.LocationManager
import android.media.MediaFormat
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import com.zensatra.camera.host.CameraHost
import com.zensatra.camera.host.CameraSessionShadow
import com.zensatra.camera.photo.hdr.HdrMode
import com.zensatra.camera.session.CaptureParamsStore
import com.zensatra.camera.session.SessionConfig
import com.zensatra.camera.session.UpdateCaptureRequestAction
import com.zensatra.camera.session.UpdateGeolocationAction
import com.zensatra.camera.storage.StorageStore
import com.zensatra.camera.views.CameraScreen
import com.zensatra.camera.views.EmptyAction
import com.zensatra.camera.views.EmptySettingsAction
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaCodec

/** Takes photos on the running camera screen, the host's device answering the requests the capture sends it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [CameraSessionShadow::class])
class TakePhotoTest {

    /** The running screen on camera [cameraId], its photo size 640x480 and [configure]'s other session settings. */
    private fun open(cameraId: String = "0", configure: (SessionConfig) -> SessionConfig = { it }) =
        CameraScreen().apply { openPhotoSession(cameraId, configure) }

    @Test
    fun aShutterTapSavesARotatedJpegWithExifIntoMediaStoreAndTheStorageStore() {
        // Opens back camera "0" with the default session settings.
        val screen = open()
        val manager = screen.activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Sets a GPS fix with latitude 40.4, which should reach both the EXIF data and the
        // MediaStore row.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.4; longitude = -3.7; time = 1 })
        // Geolocation is switched on only after the location exists, so the shot can be tagged.
        screen.dispatcher.dispatch(UpdateGeolocationAction(true))
        val storageStore = screen.get<StorageStore>()
        val photoStore = screen.get<PhotoStore>()

        screen.tapShutter()
        // No HDR mode was chosen, so the picture type is NORMAL straight after the tap.
        assertEquals(PictureType.NORMAL, photoStore.state.pictureType)
        screen.waitUntil { storageStore.state.mediaSavedData.isNotEmpty() }

        // A plain shot needs a single still request.
        assertEquals(1, screen.stillRequests())
        val saved = storageStore.state.mediaSavedData.last()
        val file = File(saved.path)
        // The name is "IMG_", then eight digits, "_", six digits, and ".jpg".
        assertTrue(file.name, file.name.matches(Regex("IMG_\\d{8}_\\d{6}\\.jpg")))
        // The device's 640x480 frame; the back camera's sensor sits at 90 degrees, so the saved picture is upright: 480x640.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // With inJustDecodeBounds set, only the header is read, which fills outWidth and outHeight
        // without decoding any pixels.
        file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size, bounds) }
        assertEquals(480 to 640, bounds.outWidth to bounds.outHeight)
        val exif = ExifInterface(file.path)
        assertNotNull(exif.getAttribute(ExifInterface.TAG_DATETIME))
        assertEquals("200", exif.getAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY))
        // The latitude read from EXIF matches the one set on the GPS fix.
        assertEquals(40.4, exif.latLong!![0], 1e-4)
        // The saved URI must resolve to a row whose DATA column is the file's path and whose
        // LATITUDE column holds the fix.
        screen.activity.contentResolver.query(Uri.parse(saved.uriString), arrayOf(MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.LATITUDE), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(file.path, it.getString(0))
            assertEquals(40.4, it.getDouble(1), 1e-4)
        }
        assertTrue(saved.uriString.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
        // The test ends only after the photo store has cleared its capturing flag.
        screen.waitUntil { !photoStore.state.capturing }
    }

    // ---- HDR and DRO: the quick setting's action, then a shutter tap ----

    private fun CameraScreen.chooseHdrMode(mode: HdrMode) {
        // Copies the current photo parameters and changes only hdrMode, so every other capture
        // setting stays as it was.
        val params = get<CaptureParamsStore>()
        dispatcher.dispatch(UpdateCaptureRequestAction(true,
            photoConfig = params.state.config.photoParamsConfig.copy(hdrMode = mode)))
    }

    /** Takes one shot and returns the saved file, once processing is over. */
    private fun CameraScreen.shootAndSave(): File {
        val storageStore = get<StorageStore>()
        val photoStore = get<PhotoStore>()
        tapShutter()
        // Waits for a saved entry and for processing to finish, so that the returned file is the
        // final one.
        waitUntil { storageStore.state.mediaSavedData.isNotEmpty() && !photoStore.state.processing }
        return File(storageStore.state.mediaSavedData.last().path)
    }

    /**
     * ARGB packs blue in the low byte, so masking with 0xff reads the blue channel. In a gray
     * picture every channel carries the same level.
     */
    private fun centreGray(file: File) = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.let { it.getPixel(it.width / 2, it.height / 2) and 0xff }

    @Test
    fun withHdrOnTheShutterCapturesTheBracketAndSavesItsMerge() {
        val screen = open()
        screen.chooseHdrMode(HdrMode.HDR)
        // The bracket comes darkest first (-2, 0, +2 EV): a scene of middle gray at each exposure.
        val levels = listOf(0x40, 0x80, 0xc0)
        // The shade index picks a level from the list: 1 gives 0x40, 2 gives 0x80, 3 gives 0xc0,
        // and 4 wraps back to 0x40.
        screen.device.shade = { levels[(it - 1) % 3] }

        val file = screen.shootAndSave()

        // One still request is sent for each of the three bracket exposures.
        assertEquals(3, screen.stillRequests())
        assertTrue(file.name, file.name.matches(Regex("IMG_HDR_\\d{8}_\\d{6}\\.jpg")))
        // Each frame scaled to the middle exposure gives the same radiance, so the merge is the middle gray.
        assertEquals(0x80.toDouble(), centreGray(file).toDouble(), 6.0)
    }

    @Test
    fun withDroOnTheShutterLiftsTheShadowsOfOneFrame() {
        val screen = open()
        screen.chooseHdrMode(HdrMode.DRO)
        // Every frame has level 0x30, that is 48, or about 0.19 of 255.
        screen.device.shade = { 0x30 }

        val file = screen.shootAndSave()

        // DRO works on a single exposure, so only one still request is sent.
        assertEquals(1, screen.stillRequests())
        assertTrue(file.name, file.name.matches(Regex("IMG_DRO_\\d{8}_\\d{6}\\.jpg")))
        // The default tuning (alpha 0.5) lifts a 0.19 local mean by (0.5 / 0.19)^0.5, about 1.6x.
        assertEquals(0x4e.toDouble(), centreGray(file).toDouble(), 6.0)
    }

    // ---- Burst: a long press, then the release ----

    @Test
    fun aLongPressSavesAFrameAtEachIntervalUntilRelease() {
        val screen = open()
        val storageStore = screen.get<StorageStore>()
        val photoStore = screen.get<PhotoStore>()
        // EmptyAction starts the burst, and the capturing flag is already true when dispatch
        // returns.
        screen.dispatcher.dispatch(EmptyAction())
        assertTrue(photoStore.state.capturing)
        // Waits for at least three requests and for every one of them to have been saved.
        screen.waitUntil { screen.stillRequests() >= 3 && storageStore.state.mediaSavedData.size == screen.stillRequests() }

        // EmptySettingsAction is the release that ends the burst.
        screen.dispatcher.dispatch(EmptySettingsAction())
        val requested = screen.stillRequests()
        val end = System.currentTimeMillis() + 600
        // Waits 600 ms while the looper is pumped, so that any request still due after the release
        // would show up.
        screen.waitUntil { System.currentTimeMillis() > end }

        assertEquals(requested, screen.stillRequests())
        assertEquals(false, photoStore.state.capturing)
        val names = storageStore.state.mediaSavedData.map { File(it.path).name }
        assertEquals(requested, names.size)
        // The first name is the cover: "IMG<g>_00000_BURST<g>_COVER.jpg". The back-reference \1
        // forces the same digits in both places, and the group g is captured for the other names.
        val group = Regex("IMG(\\d+)_00000_BURST\\1_COVER\\.jpg").matchEntire(names[0])!!.groupValues[1]
        names.forEachIndexed { i, name ->
            assertTrue(name, name.startsWith("IMG${group}_%05d_BURST$group".format(i)))
        }
    }

    @Test
    fun aFrameStillOnItsWayAtTheReleaseIsSavedToo() {
        val screen = open()
        val storageStore = screen.get<StorageStore>()
        screen.dispatcher.dispatch(EmptyAction())
        // Releases exactly when the second request has been sent and its frame is not yet back.
        screen.waitUntil { screen.stillRequests() == 2 } // the second frame is requested; the device has not answered yet

        screen.dispatcher.dispatch(EmptySettingsAction())
        val end = System.currentTimeMillis() + 800
        screen.waitUntil { System.currentTimeMillis() > end }

        // No third request goes out after the release, yet the frame that was in flight is still
        // saved.
        assertEquals(2, screen.stillRequests())
        assertEquals(2, storageStore.state.mediaSavedData.size)
    }

    // ---- RAW: the settings screen's DNG switch, then a shutter tap ----

    @Test
    fun withDngOnAShotSavesADngBesideTheJpeg() {
        // The back camera is installed with RAW support before the screen opens, so the session
        // can add a RAW reader.
        CameraHost.install(backRaw = true)
        // Turns DNG output on in the session config.
        val screen = open { it.copy(dngEnabled = true) }
        val storageStore = screen.get<StorageStore>()

        screen.tapShutter()
        // The still request reaches both readers: a JPEG frame and a RAW frame of the same exposure.
        screen.waitUntil { storageStore.state.mediaSavedData.size == 2 }

        // Destructuring expects the JPEG first and the DNG second.
        val (jpg, dng) = storageStore.state.mediaSavedData.map { File(it.path) }
        assertTrue(jpg.name, jpg.name.matches(Regex("IMG_\\d{8}_\\d{6}\\.jpg")))
        // The DNG sits in the same folder as the JPEG, under the same base name.
        assertEquals(File(jpg.parentFile, jpg.nameWithoutExtension + ".dng"), dng)
        assertTrue(dng.exists())
        // Its bytes come from the platform's native DngCreator, which the host lacks: the file is there, empty.
        val uri = Uri.parse(storageStore.state.mediaSavedData[1].uriString)
        // Looks up the DNG's MediaStore row by the id parsed from its URI.
        screen.activity.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.MIME_TYPE),
            "_id = ?", arrayOf(ContentUris.parseId(uri).toString()), null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals("image/x-adobe-dng", it.getString(0))
        }
    }

    // ---- Motion photo: the microvideos quick setting (a FULL camera), then a shutter tap ----

    @Test
    fun withMicrovideosOnTheJpegCarriesTheVideoAndItsXmp() {
        // The front camera reports FULL, the level the section header ties to microvideos.
        CameraHost.install(frontLevel = CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        // Opens front camera "1" with live photos turned on in the photo session config.
        val screen = open("1") { it.updateCameraSessionConfig { copy(photoSessionConfig = photoSessionConfig.withLivePhotosEnabled(true)) } }
        // The device's video encoder: it hands each NV12 frame of the low-resolution reader over as its sample.
        val lq = screen.holder().lqImageReader!!
        // NV12 holds 12 bits per pixel, so a frame takes w * h * 3 / 2 bytes. For example, a
        // 320x240 reader gives 115200 bytes.
        val frameBytes = lq.width * lq.height * 3 / 2
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
            ShadowMediaCodec.CodecConfig(frameBytes, frameBytes) { input, output -> output.put(input) })
        val storageStore = screen.get<StorageStore>()
        // The levels run from 20 to 219, so any 200 consecutive frames each have a different first
        // byte.
        screen.device.shade = { it % 200 + 20 } // each preview frame its own shade
        var turns = 0
        // waitUntil checks its condition once per pumping turn, so the count of turns sets how
        // much preview runs before the shot.
        screen.waitUntil { ++turns > 40 } // a second of preview before the shot

        screen.tapShutter()
        screen.waitUntil { storageStore.state.mediaSavedData.isNotEmpty() }

        val file = File(storageStore.state.mediaSavedData.last().path)
        assertTrue(file.name, file.name.matches(Regex("MVIMG_\\d{8}_\\d{6}\\.jpg")))
        val bytes = file.readBytes()
        // ISO_8859_1 maps each byte to exactly one char, so string indices match byte offsets in
        // the file.
        val text = String(bytes, Charsets.ISO_8859_1)
        // The XMP packet's standard APP1 identifier, including its terminating NUL.
        assertTrue(text.contains("http://ns.adobe.com/xap/1.0/\u0000"))
        assertTrue(text.contains("GCamera:MicroVideo=\"1\""))
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        assertEquals(480 to 640, bounds.outWidth to bounds.outHeight)
        // The video follows the picture (past its end marker): one sample per NV12 preview frame.
        val end = text.lastIndexOf("\u00ff\u00d9") + 2
        val video = bytes.copyOfRange(end, bytes.size)
        // The video holds 60 samples, each exactly one NV12 frame long.
        assertEquals(60 * frameBytes, video.size)
        assertTrue(text.contains("GCamera:MicroVideoOffset=\"${video.size}\"")) // counted back from the file's end
        // 30 preview frames from before the shot and 30 from after it, each once and in order.
        val shades = (0 until 60).map { video[it * frameBytes].toInt() and 0xff }
        // A list equal to its own sorted, de-duplicated form is strictly increasing, so no frame
        // repeats and the order is kept.
        assertEquals(shades.sorted().distinct(), shades)
    }
}
