/*
 * Binding body that builds a new AppConfig on every invoke, without reading the container
 * receiver.
 */
package com.zensatra.camera.app

import app.ads.AppConfig

object InputFactory : (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> AppConfig {
  override operator fun invoke(receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>): AppConfig {
    return AppConfig()
  }
}
