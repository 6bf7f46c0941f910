/*
 * Listener given a measured detail height and asked to show a component in a dialog.
 */
package com.torravio.sushimenu.app.ui.customview.callback;

import com.torravio.valviro.core.data.Component;

public interface PlateViewCallback {
  void onDetailMeasured(int height);
  void showComponentInDialog(Component component);
}
