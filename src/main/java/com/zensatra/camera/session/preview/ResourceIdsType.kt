/*
 * Kodein TypeReference subclass that captures ResourceIds as a type token.
 */
package com.zensatra.camera.session.preview

import app.libraries.ResourceIds
import org.kodein.di.TypeReference

class ResourceIdsType : TypeReference<ResourceIds>()
