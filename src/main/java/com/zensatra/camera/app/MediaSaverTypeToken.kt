/*
 * Type reference that lets the container resolve a MediaSaver by type.
 */
package com.zensatra.camera.app

import com.zensatra.camera.storage.MediaSaver

class MediaSaverTypeToken : org.kodein.di.TypeReference<MediaSaver>()
