/*
 * Declares one callback, onBackPressed, for code that reacts to back presses.
 */
package com.valviro.app.ui.update;

public interface OnBackPressedListener {
	void onBackPressed();
}
