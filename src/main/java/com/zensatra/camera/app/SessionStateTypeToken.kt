/*
 * Type reference that lets the container resolve a FocusPresenter.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.capture.FocusPresenter

class SessionStateTypeToken : org.kodein.di.TypeReference<FocusPresenter>()
