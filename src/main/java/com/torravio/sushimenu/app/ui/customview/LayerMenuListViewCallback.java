package com.torravio.sushimenu.app.ui.customview;

/**
 * Reports the measured height of the first row of a layered menu list.
 */
public interface LayerMenuListViewCallback {
  void onRowHeightObtained(int rowHeight);
}
