/*
 * Analytics event for a click on a manual-control item, adding the manual mode clicked and whether
 * it was a long click to the inherited parameters.
 */
package com.zensatra.camera.manual_controls

import com.zensatra.camera.analytics.events.ViewInteractionEvent
import com.zensatra.camera.analytics.events.ViewInteractionKind
import com.zensatra.camera.settings.ManualMode

class ManualControlClickEvent(
	private val manualControl: ManualMode,
	private val longClick: Boolean
) : ViewInteractionEvent(ViewInteractionKind.CLICK_MANUAL_CONTROL) {

	override val params: Map<String, Any?>
		get() = super.params + listOf(
			"manual_control" to manualControl,
			"long_click" to longClick
		)

}
