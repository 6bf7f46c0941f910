/*
 * Lets the fragment pass chosen preparations up to its host activity.
 */
package com.valviro.app.ui.order.dishes_menu.plates.component;

import com.torravio.valviro.core.data.ProductBase;

public interface ComponentDetailFragment$ComponentDetailFragmentCallback {
  void onPreparationSelected(int numberRawElementSelected, ProductBase[] preparationsSelected);
}
