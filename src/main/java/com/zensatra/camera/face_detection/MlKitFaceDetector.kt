/*
 * Runs on-device face detection on NV21 camera frames and turns each detected face into the app's
 * FaceInfo model. A detector set to fast mode with all landmarks and classifications is built on
 * first use and reused for later frames. detectFaces wraps the frame bytes with size, format and
 * rotation metadata, suspends until detection ends, and maps each result through toFace. toFace
 * then uses toContour and toPoint to copy contour point lists and landmark positions into Contour
 * and VisionPoint values.
 */
package com.zensatra.camera.face_detection

import app.ads.await
import app.camera.frame.naturalRotation
import com.zensatra.ultracore.image.yuv.YuvNv21Image
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.common.FirebaseVisionImageMetadata
import com.google.firebase.ml.vision.common.FirebaseVisionPoint
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import com.google.firebase.ml.vision.face.FirebaseVisionFaceContour
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions
import com.google.firebase.ml.vision.face.FirebaseVisionFaceLandmark

class MlKitFaceDetector : FaceDetector {
    /**
     * Built once on first access and then shared by all calls, so these options apply for the life
     * of each MlKitFaceDetector.
     */
    private val detector: FirebaseVisionFaceDetector by lazy {
        val options = FirebaseVisionFaceDetectorOptions.Builder()
            .apply {
                setPerformanceMode(FirebaseVisionFaceDetectorOptions.FAST)
                // Landmark mode supplies the mouth, eye, ear, cheek and nose positions read in
                // toFace; classification mode supplies the eye-open and smiling probabilities.
                setLandmarkMode(FirebaseVisionFaceDetectorOptions.ALL_LANDMARKS)
                setClassificationMode(FirebaseVisionFaceDetectorOptions.ALL_CLASSIFICATIONS)
            }
            .build()
        FirebaseVision.getInstance().getVisionFaceDetector(options)
    }

    override suspend fun detectFaces(image: YuvNv21Image): List<FaceInfo> {
        val metadata = FirebaseVisionImageMetadata.Builder()
            .apply {
                setWidth(image.width)
                setHeight(image.height)
                // The rotation below uses integer division, so 270 becomes 3, and a value that is
                // not a multiple of 90, such as 45, drops to 0.
                setFormat(FirebaseVisionImageMetadata.IMAGE_FORMAT_NV21)
                // Rotation is passed in quarter turns (0-3)
                setRotation(image.naturalRotation / 90)
            }
            .build()
        // The detector reads the frame bytes from this buffer, using the metadata above for size,
        // format and orientation.
        val visionImage = FirebaseVisionImage.fromByteBuffer(
            image.block.getBuffer(), metadata
        )
        // Suspends until the detection task completes; no faces gives an empty list, and faces
        // keep the order the detector returned them in.
        return detector.detectInImage(visionImage).await().map { it.toFace() }
    }

    /**
     * Copies one detected face into FaceInfo, with the named contours and landmarks grouped in a
     * nested Face. A landmark the detector did not find becomes null through the safe-call chain.
     * FaceInfo and Face take positional arguments, so the order here must match their parameter
     * order.
     */
    private fun FirebaseVisionFace.toFace(): FaceInfo {
        val leftEyebrowTopContour = getContour(FirebaseVisionFaceContour.LEFT_EYEBROW_TOP).toContour()
        val leftEyebrowBottomContour = getContour(FirebaseVisionFaceContour.LEFT_EYEBROW_BOTTOM).toContour()
        val rightEyebrowTopContour = getContour(FirebaseVisionFaceContour.RIGHT_EYEBROW_TOP).toContour()
        val rightEyebrowBottomContour = getContour(FirebaseVisionFaceContour.RIGHT_EYEBROW_BOTTOM).toContour()
        val leftEyeContour = getContour(FirebaseVisionFaceContour.LEFT_EYE).toContour()
        val rightEyeContour = getContour(FirebaseVisionFaceContour.RIGHT_EYE).toContour()
        val upperLipTopContour = getContour(FirebaseVisionFaceContour.UPPER_LIP_TOP).toContour()
        val upperLipBottomContour = getContour(FirebaseVisionFaceContour.UPPER_LIP_BOTTOM).toContour()
        val noseBridgeContour = getContour(FirebaseVisionFaceContour.NOSE_BRIDGE).toContour()
        val noseBottomContour = getContour(FirebaseVisionFaceContour.NOSE_BOTTOM).toContour()

        val bottomMouthPoint =
            getLandmark(FirebaseVisionFaceLandmark.BOTTOM_MOUTH)?.position?.toPoint()
        val rightMouthPoint =
            getLandmark(FirebaseVisionFaceLandmark.RIGHT_MOUTH)?.position?.toPoint()
        val leftMouthPoint =
            getLandmark(FirebaseVisionFaceLandmark.LEFT_MOUTH)?.position?.toPoint()
        val rightEyePoint =
            getLandmark(FirebaseVisionFaceLandmark.RIGHT_EYE)?.position?.toPoint()
        val leftEyePoint =
            getLandmark(FirebaseVisionFaceLandmark.LEFT_EYE)?.position?.toPoint()
        val rightEarPoint =
            getLandmark(FirebaseVisionFaceLandmark.RIGHT_EAR)?.position?.toPoint()
        val leftEarPoint =
            getLandmark(FirebaseVisionFaceLandmark.LEFT_EAR)?.position?.toPoint()
        val rightCheekPoint =
            getLandmark(FirebaseVisionFaceLandmark.RIGHT_CHEEK)?.position?.toPoint()
        val leftCheekPoint =
            getLandmark(FirebaseVisionFaceLandmark.LEFT_CHEEK)?.position?.toPoint()
        val noseBasePoint =
            getLandmark(FirebaseVisionFaceLandmark.NOSE_BASE)?.position?.toPoint()

        // Tracking id, head angles about Z and Y, bounds and the three probabilities pass straight
        // through; the outline comes from the ALL_POINTS contour.
        return FaceInfo(
            trackingId,
            headEulerAngleZ,
            headEulerAngleY,
            boundingBox,
            leftEyeOpenProbability,
            rightEyeOpenProbability,
            smilingProbability,
            getContour(FirebaseVisionFaceContour.ALL_POINTS).toContour(),

            Face(
                leftEyebrowTopContour,
                leftEyebrowBottomContour,
                rightEyebrowTopContour,
                rightEyebrowBottomContour,
                leftEyeContour,
                rightEyeContour,
                upperLipTopContour,
                upperLipBottomContour,
                noseBridgeContour,
                noseBottomContour,

                bottomMouthPoint,
                rightMouthPoint,
                leftMouthPoint,
                rightEyePoint,
                leftEyePoint,
                rightEarPoint,
                leftEarPoint,
                rightCheekPoint,
                leftCheekPoint,
                noseBasePoint
            )
        )
    }

    /**
     * Keeps the detector's point order, one VisionPoint per contour point.
     */
    private fun FirebaseVisionFaceContour.toContour() =
        Contour(points.map { it.toPoint()})

    /**
     * z may be null, which VisionPoint allows.
     */
    private fun FirebaseVisionPoint.toPoint() =
        VisionPoint(x , y, z)
}
