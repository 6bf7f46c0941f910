/*
 * Callback that receives a category id string when a plate loads.
 */
package com.torravio.sushimenu.app.ui.customview.callback;

public interface PlateSelectedCallback {
  void onPlateLoaded(String idCategory);
}
