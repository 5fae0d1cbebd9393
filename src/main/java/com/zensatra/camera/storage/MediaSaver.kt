package com.zensatra.camera.storage

/** The name the app module's factory and token use for [StorageController]. */
typealias MediaSaver = StorageController
