/*
 * Binding body creating a fresh SessionConfigAdjuster with no arguments; the container receiver
 * goes unused.
 */
package com.zensatra.camera.app

import com.zensatra.camera.session.SessionConfigAdjuster

object SessionFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> SessionConfigAdjuster {
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): SessionConfigAdjuster {
    return SessionConfigAdjuster()
  }
}
