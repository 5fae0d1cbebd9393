/*
 * Action type that declares no members beyond those BaseAction provides.
 */
package com.zensatra.camera.app

import mini.BaseAction

class SessionAction : BaseAction()
