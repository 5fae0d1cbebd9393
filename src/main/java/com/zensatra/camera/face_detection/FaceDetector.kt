/*
 * Defines face detection on one NV21 YUV image, which suspends until the faces are returned.
 */
package com.zensatra.camera.face_detection

import com.zensatra.ultracore.image.yuv.YuvNv21Image

interface FaceDetector {
    suspend fun detectFaces(image: YuvNv21Image): List<FaceInfo>
}
