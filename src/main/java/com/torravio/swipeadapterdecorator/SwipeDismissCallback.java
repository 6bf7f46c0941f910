/*
 * Notifications about a removal: when it starts, when it is undone, and when it is finally
 * confirmed.
 */
package com.torravio.swipeadapterdecorator;

import java.util.Collection;

public interface SwipeDismissCallback {
  void onDismissStarted();

  void onUndoPerformed();

  void onDismissCompleted(Collection<Object> dimissedData);
}
