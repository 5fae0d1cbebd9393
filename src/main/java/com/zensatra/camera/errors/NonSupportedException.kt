package com.zensatra.camera.errors

/** Reported when camera "0" offers no JPEG or YUV output, so the app cannot run on the device. */
class NonSupportedException : Exception("Camera 0 is not supported")
