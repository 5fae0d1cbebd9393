/*
 * Type reference for Android Context, used to resolve it from the container.
 */
package com.zensatra.camera.app

import android.content.Context

class ContextLookupType : org.kodein.di.TypeReference<Context>()
