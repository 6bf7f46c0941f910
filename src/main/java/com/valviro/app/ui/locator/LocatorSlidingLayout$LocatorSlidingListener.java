/*
 * Receives slide offset and state changes from LocatorSlidingLayout, without the panel view.
 */
package com.valviro.app.ui.locator;

public interface LocatorSlidingLayout$LocatorSlidingListener {
	void onOffsetChanged(float offset);
	void onPanelCollapsed();
	void onPanelExpanded();
	void onPanelAnchored();
}
