/*
 * Host activity contract the promos screen uses to lock, query and toggle drawers.
 */
package com.valviro.app.ui.promos;

public interface PromosFragment$PromosFragmentCallback {

  void setDrawerLocked(boolean drawerLocked, boolean switchTouchableView);

  void addPromosFilterFragment();

  boolean isDrawerOpen();

  void switchEndDrawerVisibility();
}
