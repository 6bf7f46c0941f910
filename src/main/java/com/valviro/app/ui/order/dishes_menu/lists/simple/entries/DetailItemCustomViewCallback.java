/*
 * Receives taps from a DetailItemCustomView: a detail toggle for a position, or the selected
 * plate.
 */
package com.valviro.app.ui.order.dishes_menu.lists.simple.entries;

import android.view.View;

import com.torravio.sushimenu.app.data.DetailItemCustomViewModel;

public interface DetailItemCustomViewCallback {
  void changeDetailVisibility(int position, View view);
  void onPlateSelected(DetailItemCustomViewModel item, View view);
}
