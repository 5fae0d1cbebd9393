/*
 * Action carrying no data that signals the session should be reset.
 */
package com.zensatra.camera.session

import mini.BaseAction

class ResetSessionAction : BaseAction()
