/*
 * Action that carries a single Boolean, finished; as a data class, two instances with the same
 * flag are equal.
 */
package com.zensatra.camera.views

import mini.BaseAction

data class CancelCountdownAction(val finished: Boolean) : BaseAction()
