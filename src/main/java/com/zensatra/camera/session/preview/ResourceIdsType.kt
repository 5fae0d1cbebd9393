package com.zensatra.camera.session.preview

import org.kodein.di.e0

/**
 * Subclassing fixes ResourceIds as the type argument, kept at runtime.
 */
class ResourceIdsType : e0<ResourceIds>()
