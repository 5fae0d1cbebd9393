package com.zensatra.camera.photo

import android.content.Context
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import androidx.exifinterface.media.ExifInterface
import com.zensatra.camera.host.CameraRig
import com.zensatra.camera.session.UpdateGeolocationAction
import com.zensatra.camera.storage.StorageStore
import com.zensatra.camera.views.EmptyAppAction
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.generic.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Takes photos through the camera screen's own stores and controllers, with the host handing in the frames. */
@RunWith(RobolectricTestRunner::class)
class TakePhotoTest {

    private val rig = CameraRig()
    private val app: Context get() = rig.app

    @Before
    fun openTheBackCamera() {
        rig.open()
    }

    @After
    fun unplugTheDevice() {
        rig.unplug()
    }

    @Test
    fun aShutterTapSavesARotatedJpegWithExifIntoMediaStoreAndTheStorageStore() {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.4; longitude = -3.7; time = 1 })
        rig.dispatcher.dispatch(UpdateGeolocationAction(true))
        val storageStore = rig.graph.instance<StorageStore>()
        val photoStore = rig.graph.instance<PhotoStore>()

        rig.dispatcher.dispatch(EmptyAppAction())
        assertEquals(PictureType.NORMAL, photoStore.state.pictureType)
        rig.waitUntil { storageStore.state.mediaSavedData.isNotEmpty() }

        val saved = storageStore.state.mediaSavedData.last()
        val file = File(saved.path)
        assertTrue(file.name, file.name.matches(Regex("IMG_\\d{8}_\\d{6}\\.jpg")))
        // The back camera's sensor sits at 90 degrees, so the saved picture is upright: 480x640.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size, bounds) }
        assertEquals(480 to 640, bounds.outWidth to bounds.outHeight)
        val exif = ExifInterface(file.path)
        assertNotNull(exif.getAttribute(ExifInterface.TAG_DATETIME))
        assertEquals("200", exif.getAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY))
        assertEquals(40.4, exif.latLong!![0], 1e-4)
        app.contentResolver.query(Uri.parse(saved.uriString), arrayOf(MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.LATITUDE), null, null, null)!!.use {
            assertTrue(it.moveToFirst())
            assertEquals(file.path, it.getString(0))
            assertEquals(40.4, it.getDouble(1), 1e-4)
        }
        assertTrue(saved.uriString.startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
        rig.waitUntil { !photoStore.state.capturing }
    }
}
