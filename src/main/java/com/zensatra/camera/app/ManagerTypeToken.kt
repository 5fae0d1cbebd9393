package com.zensatra.camera.app

/**
 * The token exists only to carry KodeinProvider as its type argument for lookups.
 */
class ManagerTypeToken : org.kodein.di.TypeReference<KodeinProvider>()
