/*
 * Captures PermissionsHelper as a runtime type for typed container lookups.
 */
package com.zensatra.camera.app

import com.zensatra.camera.launch.PermissionsHelper

class FeatureTypeToken : org.kodein.di.TypeReference<PermissionsHelper>()
