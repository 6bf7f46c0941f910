/*
 * Dishes menu variant whose order icon starts with the incoming order's product count.
 */
package com.valviro.app.ui.order.dishes_menu;

public class DishesMenuActivityFromFavouriteActivity extends DishesMenuActivity {

  @Override protected void setUpOrderResume() {
    super.setUpOrderResume();
    orderIconView.setItemsCount(orderData.getProductCount());
  }
}
