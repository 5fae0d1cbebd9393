/*
 * Robolectric test of MlKitFaceDetector. Faces registered with FirebaseVisionFaceDetector for the
 * exact bytes of one NV21 frame are found in that frame and converted into FaceInfo values, while
 * a frame with other bytes yields none. Detection runs on a background coroutine while the test
 * thread keeps the main looper turning. Registered faces are cleared after each test.
 */
package com.zensatra.camera.face_detection

import android.graphics.Rect
import android.os.Looper
import com.google.firebase.ml.vision.common.FirebaseVisionPoint
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector
import com.google.firebase.ml.vision.face.FirebaseVisionFaceLandmark
import com.zensatra.camera.host.bytes
import com.zensatra.camera.host.nv21Frame
import com.zensatra.ultracore.image.yuv.YuvNv21Image
import com.zensatra.ultracore.memory.MemoryPool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MlKitFaceDetectorTest {
    private val pool = MemoryPool(intArrayOf(1 shl 16))

    /**
     * An NV21 frame drawn from pool, whose content depends on seed.
     */
    private fun frame(seed: Int) = nv21Frame(pool, seed)

    /** The detector answers through a Task whose listeners run on the main looper. */
    private fun detect(image: YuvNv21Image): List<FaceInfo> = runBlocking {
        // Detection runs on Default while this thread idles the main looper, where the Task's
        // listeners run; awaiting without the loop would block with the listeners never called.
        val result = async(Dispatchers.Default) { MlKitFaceDetector().detectFaces(image) }
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        result.await()
    }

    @After
    fun clear() = FirebaseVisionFaceDetector.clearFaces()

    @Test
    fun facesFoundInTheFrameBecomeFaceInfos() {
        val smiling = frame(3)
        val mouth = FirebaseVisionPoint(4f, 3f, null)
        // Faces are tied to this frame's bytes, so only a frame with the same bytes reports this
        // face.
        FirebaseVisionFaceDetector.setFaces(smiling.bytes(), listOf(
            FirebaseVisionFace(Rect(1, 1, 6, 4), trackingId = 7, headEulerAngleY = 12f, headEulerAngleZ = -5f,
                smilingProbability = 0.9f, landmarks = mapOf(FirebaseVisionFaceLandmark.BOTTOM_MOUTH to FirebaseVisionFaceLandmark(FirebaseVisionFaceLandmark.BOTTOM_MOUTH, mouth)))
        ))

        val face = detect(smiling).single()
        assertEquals(7, face.trackingId)
        assertEquals(0.9f, face.smilingProbability)
        // yaw is the Y angle, roll the Z angle
        assertEquals(12f, face.headEulerAngleY)
        assertEquals(-5f, face.headEulerAngleZ)
        // The BOTTOM_MOUTH landmark becomes mouthBottom; landmarks not given, such as the left
        // ear, stay null.
        assertEquals(VisionPoint(4f, 3f, null), face.face.mouthBottom)
        assertNull(face.face.leftEar)

        // Frame 5 has other bytes, so the detector reports no face for it.
        assertEquals(emptyList<FaceInfo>(), detect(frame(5)))
    }
}
