/* libyuv-lib: YUV plane copies and conversions for com.zensatra.ultracore.image.yuv.YuvJNI, handed to libyuv.
 * Buffers are direct ByteBuffers; I420 planes are packed (Y stride = width, U/V stride = width / 2),
 * NV21 is Y then interleaved VU with stride = width. Bitmap pixels go through Bitmap.getPixels/setPixels
 * (ARGB ints, the byte order libyuv calls ARGB on a little-endian host). */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <libyuv.h>

#define ADDR(b) ((uint8_t *) (*env)->GetDirectBufferAddress(env, (b)))
#define CAP(b) ((jlong) (*env)->GetDirectBufferCapacity(env, (b)))
#define FN(name) Java_com_zensatra_ultracore_image_yuv_YuvJNI_##name

static void throwIae(JNIEnv *env, const char *msg) {
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), msg);
}

/* Reads or writes a Bitmap's pixels as ARGB ints through its Java methods. */
static int bitmapPixels(JNIEnv *env, jobject bitmap, uint32_t *argb, int width, int height, int write) {
    jclass cls = (*env)->GetObjectClass(env, bitmap);
    jintArray arr = (*env)->NewIntArray(env, width * height);
    if (arr == NULL) return -1;
    jmethodID m = (*env)->GetMethodID(env, cls, write ? "setPixels" : "getPixels", "([IIIIIII)V");
    if (write) (*env)->SetIntArrayRegion(env, arr, 0, width * height, (const jint *) argb);
    (*env)->CallVoidMethod(env, bitmap, m, arr, 0, width, 0, 0, width, height);
    if ((*env)->ExceptionCheck(env)) return -1;
    if (!write) (*env)->GetIntArrayRegion(env, arr, 0, width * height, (jint *) argb);
    (*env)->DeleteLocalRef(env, arr);
    return 0;
}

/* Copies planeWidth bytes of each rowStride-spaced row into a packed plane; rows = dst capacity / planeWidth.
 * The last source row may be shorter than planeWidth (camera planes end without padding). Returns bytes copied. */
JNIEXPORT jint JNICALL
FN(copyPlane)(JNIEnv *env, jclass cls, jobject src, jobject dst, jint planeWidth, jint rowStride) {
    uint8_t *s = ADDR(src), *d = ADDR(dst);
    jlong slen = CAP(src), dlen = CAP(dst);
    if (s == NULL || d == NULL || planeWidth <= 0 || rowStride < planeWidth) return -1;
    jlong rows = dlen / planeWidth, copied = 0;
    for (jlong r = 0; r < rows; r++) {
        jlong off = r * rowStride;
        if (off >= slen) break;
        jlong n = slen - off < planeWidth ? slen - off : planeWidth;
        memcpy(d + r * planeWidth, s + off, (size_t) n);
        copied += n;
    }
    return (jint) copied;
}

/* Copies the rectangle [left, right) x [top, bottom) of a strided plane into a packed plane. */
JNIEXPORT void JNICALL
FN(cropPlane)(JNIEnv *env, jclass cls, jobject src, jobject dst, jint rowStride, jint pixelStride,
              jint left, jint top, jint right, jint bottom) {
    uint8_t *s = ADDR(src), *d = ADDR(dst);
    int w = right - left, h = bottom - top;
    if (s == NULL || d == NULL || w <= 0 || h <= 0) { throwIae(env, "bad crop"); return; }
    if ((jlong) (bottom - 1) * rowStride + (jlong) (right - 1) * pixelStride >= CAP(src) || (jlong) w * h > CAP(dst)) {
        throwIae(env, "crop outside the buffers"); return;
    }
    if (pixelStride == 1) {
        CopyPlane(s + (size_t) top * rowStride + left, rowStride, d, w, w, h);
        return;
    }
    for (int y = 0; y < h; y++) {
        const uint8_t *row = s + (size_t) (top + y) * rowStride + (size_t) left * pixelStride;
        for (int x = 0; x < w; x++) d[(size_t) y * w + x] = row[(size_t) x * pixelStride];
    }
}

/* Crops (source coordinates), mirrors horizontally if asked, then rotates by 0/90/180/270 into I420 planes
 * sized for the crop (swapped for 90/270). srcFormat 0 = I420, 1 = NV21. */
JNIEXPORT void JNICALL
FN(transformI420)(JNIEnv *env, jclass cls, jobject src, jint w, jint h, jint srcFormat,
                  jobject dstY, jobject dstU, jobject dstV, jboolean mirror, jint rotation,
                  jint cropLeft, jint cropTop, jint cropRight, jint cropBottom) {
    uint8_t *s = ADDR(src), *y = ADDR(dstY), *u = ADDR(dstU), *v = ADDR(dstV);
    int cw = cropRight - cropLeft, ch = cropBottom - cropTop;
    rotation = ((rotation % 360) + 360) % 360;
    if (s == NULL || y == NULL || u == NULL || v == NULL || cw <= 0 || ch <= 0 || rotation % 90 != 0 ||
        cropLeft < 0 || cropTop < 0 || cropRight > w || cropBottom > h) {
        throwIae(env, "bad transform arguments"); return;
    }
    if ((jlong) cw * ch > CAP(dstY) || (jlong) ((cw + 1) / 2) * ((ch + 1) / 2) > CAP(dstU)) {
        throwIae(env, "destination too small"); return;
    }
    uint32_t fourcc = srcFormat == 1 ? FOURCC_NV21 : FOURCC_I420;
    int ow = (rotation == 90 || rotation == 270) ? ch : cw;
    int hw = (cw + 1) / 2, hh = (ch + 1) / 2, ohw = (ow + 1) / 2;
    int rc;
    if (!mirror) {
        rc = ConvertToI420(s, (size_t) CAP(src), y, ow, u, ohw, v, ohw, cropLeft, cropTop, w, h, cw, ch,
                           (enum RotationMode) rotation, fourcc);
    } else {
        size_t ys = (size_t) cw * ch, cs = (size_t) hw * hh;
        uint8_t *tmp = malloc(2 * (ys + 2 * cs));
        if (tmp == NULL) { throwIae(env, "out of memory"); return; }
        uint8_t *ty = tmp, *tu = ty + ys, *tv = tu + cs, *my = tv + cs, *mu = my + ys, *mv = mu + cs;
        rc = ConvertToI420(s, (size_t) CAP(src), ty, cw, tu, hw, tv, hw, cropLeft, cropTop, w, h, cw, ch, kRotate0, fourcc);
        if (rc == 0) rc = I420Mirror(ty, cw, tu, hw, tv, hw, my, cw, mu, hw, mv, hw, cw, ch);
        if (rc == 0) rc = I420Rotate(my, cw, mu, hw, mv, hw, y, ow, u, ohw, v, ohw, cw, ch, (enum RotationMode) rotation);
        free(tmp);
    }
    if (rc != 0) throwIae(env, "libyuv transform failed");
}

JNIEXPORT jint JNICALL
FN(fromI420toBitmap)(JNIEnv *env, jclass cls, jobject srcY, jobject srcU, jobject srcV, jint w, jint h, jobject bitmap) {
    uint32_t *argb = malloc((size_t) w * h * 4);
    if (argb == NULL) return -1;
    int rc = I420ToARGB(ADDR(srcY), w, ADDR(srcU), (w + 1) / 2, ADDR(srcV), (w + 1) / 2, (uint8_t *) argb, w * 4, w, h);
    if (rc == 0) rc = bitmapPixels(env, bitmap, argb, w, h, 1);
    free(argb);
    return rc;
}

JNIEXPORT void JNICALL
FN(fromBitmapToI420)(JNIEnv *env, jclass cls, jobject bitmap, jobject dstY, jobject dstU, jobject dstV, jint w, jint h) {
    uint32_t *argb = malloc((size_t) w * h * 4);
    if (argb == NULL) { throwIae(env, "out of memory"); return; }
    if (bitmapPixels(env, bitmap, argb, w, h, 0) == 0)
        ARGBToI420((uint8_t *) argb, w * 4, ADDR(dstY), w, ADDR(dstU), (w + 1) / 2, ADDR(dstV), (w + 1) / 2, w, h);
    free(argb);
}

JNIEXPORT jint JNICALL
FN(fromI420toNV21)(JNIEnv *env, jclass cls, jobject srcY, jobject srcU, jobject srcV, jint w, jint h,
                   jobject dstY, jobject dstUV) {
    return I420ToNV21(ADDR(srcY), w, ADDR(srcU), (w + 1) / 2, ADDR(srcV), (w + 1) / 2,
                      ADDR(dstY), w, ADDR(dstUV), 2 * ((w + 1) / 2), w, h);
}

JNIEXPORT void JNICALL
FN(fromNV21toI420)(JNIEnv *env, jclass cls, jobject srcY, jint strideY, jobject srcVU, jint strideVU, jint w, jint h,
                   jobject dstY, jobject dstU, jobject dstV) {
    if (NV21ToI420(ADDR(srcY), strideY, ADDR(srcVU), strideVU, ADDR(dstY), w, ADDR(dstU), (w + 1) / 2,
                   ADDR(dstV), (w + 1) / 2, w, h) != 0)
        throwIae(env, "NV21ToI420 failed");
}

JNIEXPORT jint JNICALL
FN(fromNV21toBitmap)(JNIEnv *env, jclass cls, jobject srcY, jobject srcVU, jint w, jint h, jobject bitmap) {
    uint32_t *argb = malloc((size_t) w * h * 4);
    if (argb == NULL) return -1;
    int rc = NV21ToARGB(ADDR(srcY), w, ADDR(srcVU), 2 * ((w + 1) / 2), (uint8_t *) argb, w * 4, w, h);
    if (rc == 0) rc = bitmapPixels(env, bitmap, argb, w, h, 1);
    free(argb);
    return rc;
}

JNIEXPORT jint JNICALL
FN(fromNV21toABGR)(JNIEnv *env, jclass cls, jobject srcY, jobject srcVU, jint w, jint h, jobject dst) {
    if (CAP(dst) < (jlong) w * h * 4) return -1;
    return NV21ToABGR(ADDR(srcY), w, ADDR(srcVU), 2 * ((w + 1) / 2), ADDR(dst), w * 4, w, h);
}

JNIEXPORT jint JNICALL
FN(mirrorI420)(JNIEnv *env, jclass cls, jobject srcY, jobject srcU, jobject srcV, jint w, jint h,
               jobject dstY, jobject dstU, jobject dstV) {
    int hw = (w + 1) / 2;
    return I420Mirror(ADDR(srcY), w, ADDR(srcU), hw, ADDR(srcV), hw, ADDR(dstY), w, ADDR(dstU), hw, ADDR(dstV), hw, w, h);
}

JNIEXPORT jint JNICALL
FN(rotateI420)(JNIEnv *env, jclass cls, jobject srcY, jobject srcU, jobject srcV, jint w, jint h,
               jobject dstY, jobject dstU, jobject dstV, jint rotation) {
    rotation = ((rotation % 360) + 360) % 360;
    if (rotation % 90 != 0) return -1;
    int ow = (rotation == 90 || rotation == 270) ? h : w;
    int hw = (w + 1) / 2, ohw = (ow + 1) / 2;
    return I420Rotate(ADDR(srcY), w, ADDR(srcU), hw, ADDR(srcV), hw, ADDR(dstY), ow, ADDR(dstU), ohw, ADDR(dstV), ohw,
                      w, h, (enum RotationMode) rotation);
}

JNIEXPORT jint JNICALL
FN(scaleI420)(JNIEnv *env, jclass cls, jobject srcY, jobject srcU, jobject srcV, jint w, jint h,
              jobject dstY, jobject dstU, jobject dstV, jint dw, jint dh, jint filterMode) {
    return I420Scale(ADDR(srcY), w, ADDR(srcU), (w + 1) / 2, ADDR(srcV), (w + 1) / 2, w, h,
                     ADDR(dstY), dw, ADDR(dstU), (dw + 1) / 2, ADDR(dstV), (dw + 1) / 2, dw, dh,
                     (enum FilterMode) filterMode);
}
