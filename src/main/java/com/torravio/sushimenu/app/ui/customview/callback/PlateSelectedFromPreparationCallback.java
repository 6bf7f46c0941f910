/*
 * Listener contract for plate choices: it judges counts added against a product array with a
 * follow-up callback, resolves the chosen preparation, accepts or refuses sauces, validates the
 * menu and hears when nothing was chosen.
 */
package com.torravio.sushimenu.app.ui.customview.callback;

import com.torravio.valviro.core.data.ProductBase;
import com.torravio.sushimenu.app.ui.customview.common.DetailLayersMenu.OnCountPlateAddedCallback;

public interface PlateSelectedFromPreparationCallback {
  boolean onCountPlatedAdded(String componentId, int position, ProductBase[] listProducts,
      OnCountPlateAddedCallback onCountPlateAddedCallback);

  ProductBase onPreparationSelected(int selectedPosition, ProductBase[] productsBase);

  boolean onSauceSelected(int position);

  boolean isCorrectAddToMenu();

  void plateNotSelected();
}
