/*
 * Type token through which Kodein resolves the bound HdrStore instance.
 */
package com.zensatra.camera.app

import com.zensatra.camera.photo.hdr.HdrStore
import org.kodein.di.TypeReference

class HdrStoreToken2 : TypeReference<HdrStore>()
