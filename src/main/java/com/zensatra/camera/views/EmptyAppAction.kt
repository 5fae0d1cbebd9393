/*
 * Action with no fields, visible only within this module.
 */
package com.zensatra.camera.views

import mini.BaseAction

internal class EmptyAppAction : BaseAction()
