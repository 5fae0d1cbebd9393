package com.zensatra.camera.app

import io.reactivex.Flowable

/** The store's states, starting with the current one. */
fun <S : Any> StateStore<S>.stateFlowable(): Flowable<S> = flowable(emitDefault = true)
