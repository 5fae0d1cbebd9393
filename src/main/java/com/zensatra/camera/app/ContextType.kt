/*
 * Captures the Context type so the container lookup can be typed.
 */
package com.zensatra.camera.app

import android.content.Context

class ContextType : org.kodein.di.TypeReference<Context>()
