package com.zensatra.camera.app

import shared.core.app.permissions.PermissionsHelper

/**
 * The token exists only to carry PermissionsHelper as its type argument for lookups.
 */
class FeatureTypeToken : org.kodein.di.e0<PermissionsHelper>()
