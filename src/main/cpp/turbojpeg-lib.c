/* turbojpeg-lib: JPEG sizes, I420 <-> JPEG and lossless transforms for com.zensatra.ultracore.image.jpg.JpgJNI,
 * handed to libturbojpeg (the transform codes are TurboJPEG's TJXOP_* values); non-4:2:0 JPEGs are decoded to
 * BGRA and turned into I420 by libyuv. Buffers are direct ByteBuffers; I420 is packed (U/V stride = width / 2). */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <turbojpeg.h>
#include <libyuv.h>

#define ADDR(b) ((unsigned char *) (*env)->GetDirectBufferAddress(env, (b)))
#define CAP(b) ((jlong) (*env)->GetDirectBufferCapacity(env, (b)))
#define FN(name) Java_com_zensatra_ultracore_image_jpg_JpgJNI_##name

static void throwIae(JNIEnv *env, const char *msg) {
    (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalArgumentException"), msg);
}

JNIEXPORT jint JNICALL
FN(maxJpgSize)(JNIEnv *env, jclass cls, jint w, jint h) {
    return (jint) tjBufSize(w, h, TJSAMP_420);
}

JNIEXPORT jint JNICALL
FN(maxYuvI420ToJpgSize)(JNIEnv *env, jclass cls, jint w, jint h) {
    return (jint) tjBufSize(w, h, TJSAMP_420);
}

/* Lossless transform of srcSize bytes of JPEG into dst; returns the bytes written, or -1. */
JNIEXPORT jint JNICALL
FN(transform)(JNIEnv *env, jclass cls, jobject src, jint srcSize, jobject dst, jint op) {
    unsigned char *s = ADDR(src), *d = ADDR(dst), *out = NULL;
    unsigned long outSize = 0;
    if (s == NULL || d == NULL || srcSize <= 0 || srcSize > CAP(src)) return -1;
    tjhandle tj = tjInitTransform();
    if (tj == NULL) return -1;
    tjtransform xform;
    memset(&xform, 0, sizeof(xform));
    xform.op = op;
    int rc = tjTransform(tj, s, (unsigned long) srcSize, 1, &out, &outSize, &xform, 0);
    jint written = -1;
    if (rc == 0 && (jlong) outSize <= CAP(dst)) {
        memcpy(d, out, outSize);
        written = (jint) outSize;
    }
    tjFree(out);
    tjDestroy(tj);
    return written;
}

/* Decodes the JPEG into packed I420 in dst (sized for the JPEG's width and height). */
JNIEXPORT void JNICALL
FN(fromJpgToI420)(JNIEnv *env, jclass cls, jobject src, jint srcSize, jobject dst) {
    unsigned char *s = ADDR(src), *d = ADDR(dst);
    int w, h, subsamp, colorspace, rc;
    if (s == NULL || d == NULL) { throwIae(env, "not a direct buffer"); return; }
    tjhandle tj = tjInitDecompress();
    if (tj == NULL) { throwIae(env, "tjInitDecompress failed"); return; }
    if (tjDecompressHeader3(tj, s, (unsigned long) srcSize, &w, &h, &subsamp, &colorspace) != 0) {
        tjDestroy(tj); throwIae(env, "not a JPEG"); return;
    }
    int hw = (w + 1) / 2, hh = (h + 1) / 2;
    if ((jlong) w * h + 2L * hw * hh > CAP(dst)) { tjDestroy(tj); throwIae(env, "destination too small"); return; }
    if (subsamp == TJSAMP_420) {
        rc = tjDecompressToYUV2(tj, s, (unsigned long) srcSize, d, w, 1, h, 0);
    } else {
        unsigned char *bgra = malloc((size_t) w * h * 4);
        rc = bgra == NULL ? -1 : tjDecompress2(tj, s, (unsigned long) srcSize, bgra, w, w * 4, h, TJPF_BGRA, 0);
        if (rc == 0) rc = ARGBToI420(bgra, w * 4, d, w, d + (size_t) w * h, hw, d + (size_t) w * h + (size_t) hw * hh, hw, w, h);
        free(bgra);
    }
    tjDestroy(tj);
    if (rc != 0) throwIae(env, "JPEG decode failed");
}

/* Compresses packed I420 to a 4:2:0 JPEG in dst; returns the byte count, or -1. */
JNIEXPORT jint JNICALL
FN(fromI420toJpg)(JNIEnv *env, jclass cls, jobject src, jint w, jint h, jobject dst, jint quality) {
    unsigned char *s = ADDR(src), *d = ADDR(dst);
    if (s == NULL || d == NULL || CAP(dst) < (jlong) tjBufSize(w, h, TJSAMP_420)) return -1;
    tjhandle tj = tjInitCompress();
    if (tj == NULL) return -1;
    unsigned long size = (unsigned long) CAP(dst);
    int rc = tjCompressFromYUV(tj, s, w, 1, h, TJSAMP_420, &d, &size, quality, TJFLAG_NOREALLOC);
    tjDestroy(tj);
    return rc == 0 ? (jint) size : -1;
}
