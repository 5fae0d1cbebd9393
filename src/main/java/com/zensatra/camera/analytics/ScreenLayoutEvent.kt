/*
 * Screen-change action whose screen name is always non-null.
 */
package com.zensatra.camera.analytics

import mini.BaseAction

class ScreenLayoutEvent(override val screen: String) : BaseAction(), ScreenChangeEvent {

}
