/*
 * Declares an action type that extends BaseAction and adds no members.
 */
package com.zensatra.camera.session

import mini.BaseAction

class SessionAction : BaseAction() {
}
