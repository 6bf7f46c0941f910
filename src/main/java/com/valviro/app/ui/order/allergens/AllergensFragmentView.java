/*
 * Callbacks the presenter uses to drive the allergens screen.
 */
package com.valviro.app.ui.order.allergens;

import android.content.Context;

public interface AllergensFragmentView {

  Context getContext();

  void showSelectionCountryDialog();

  void onCountryReceived();

  void showProgress();
}
