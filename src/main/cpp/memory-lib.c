/* memory-lib: direct buffers outside the Java heap for com.zensatra.ultracore.memory.MemoryJNI. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static jint remaining(JNIEnv *env, jobject buf, jint *pos) {
    jclass c = (*env)->GetObjectClass(env, buf);
    *pos = (*env)->CallIntMethod(env, buf, (*env)->GetMethodID(env, c, "position", "()I"));
    return (*env)->CallIntMethod(env, buf, (*env)->GetMethodID(env, c, "limit", "()I")) - *pos;
}

JNIEXPORT jobject JNICALL
Java_com_zensatra_ultracore_memory_MemoryJNI_newByteBuffer(JNIEnv *env, jclass cls, jint size) {
    void *mem = calloc(1, size > 0 ? (size_t) size : 1);
    if (mem == NULL) return NULL;
    return (*env)->NewDirectByteBuffer(env, mem, size);
}

JNIEXPORT void JNICALL
Java_com_zensatra_ultracore_memory_MemoryJNI_freeByteBuffer(JNIEnv *env, jclass cls, jobject buf) {
    free((*env)->GetDirectBufferAddress(env, buf));
}

/* Copies the source's remaining bytes to the destination's position; returns the number copied. */
JNIEXPORT jint JNICALL
Java_com_zensatra_ultracore_memory_MemoryJNI_copyByteBuffer(JNIEnv *env, jclass cls, jobject dst, jobject src) {
    jint dpos, spos;
    jint n = remaining(env, src, &spos), room = remaining(env, dst, &dpos);
    unsigned char *d = (*env)->GetDirectBufferAddress(env, dst), *s = (*env)->GetDirectBufferAddress(env, src);
    if (d == NULL || s == NULL) return -1;
    if (n > room) n = room;
    memmove(d + dpos, s + spos, (size_t) n);
    return n;
}
