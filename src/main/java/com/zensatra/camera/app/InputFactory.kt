package com.zensatra.camera.app

import app.ads.AppConfig

object InputFactory : (org.kodein.di.k0.m<*>) -> AppConfig {
  /**
   * No dependencies are read from the receiver, and a fresh AppConfig is built per invoke.
   */
  override operator fun invoke(receiver: org.kodein.di.k0.m<*>): AppConfig {
    return AppConfig()
  }
}
