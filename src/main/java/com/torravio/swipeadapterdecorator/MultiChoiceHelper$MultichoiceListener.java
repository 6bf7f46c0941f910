/*
 * Receives the menu item tapped while multi-choice action mode is active, and reports whether it
 * was handled.
 */
package com.torravio.swipeadapterdecorator;

import android.view.MenuItem;

public interface MultiChoiceHelper$MultichoiceListener {
  boolean onActionItemClicked(MenuItem item);
}
