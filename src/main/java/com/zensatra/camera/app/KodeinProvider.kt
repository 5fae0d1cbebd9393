/*
 * Contract for a type that hands out its Kodein container on request.
 */
package com.zensatra.camera.app

import org.kodein.di.Kodein

interface KodeinProvider {
    fun provideKodein(): Kodein
}
