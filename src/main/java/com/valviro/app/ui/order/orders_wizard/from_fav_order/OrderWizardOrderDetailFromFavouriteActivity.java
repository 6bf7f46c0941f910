/*
 * Order detail screen for the favourite-order flow. Along with the base extras, it reads a menu id
 * from the intent and shows a favourite-specific detail fragment. When the user adds products, it
 * passes that menu id, the order data and the brand code to the dishes menu screen.
 */
package com.valviro.app.ui.order.orders_wizard.from_fav_order;

import android.os.Bundle;

import com.valviro.app.ui.favourites_base.favourites_orders.order_detail.FavouriteOrderDetailBaseFragment;
import com.valviro.app.ui.order.dishes_menu.DishesMenuActivityFromFavouriteActivity;
import com.valviro.app.ui.order.orders_wizard.order_detail.OrdersWizardOrderDetailActivity;

public class OrderWizardOrderDetailFromFavouriteActivity extends OrdersWizardOrderDetailActivity {
  public static final String MENU_ID = "OrderWizardOrderDetailFromFavouriteActivity.MenuId";

  private String menuId;

  @Override
  protected void readExtrasFromIntent() {
    super.readExtrasFromIntent();
    // The wizard activity stores the menu id under MENU_ID; the value is null when the extra is
    // absent.
    menuId = getIntent().getStringExtra(MENU_ID);
  }

  @Override
  protected FavouriteOrderDetailBaseFragment createDetailFragment() {
    return OrderWizardOrderDetailFromFavouriteFragment.newInstance(imageLoader, brandCode);
  }

  @Override public void onAddProductsClicked() {

    Bundle args = new Bundle();
    args.putSerializable("DishesMenuActivity.OrderData", orderData);
    args.putString("DishesMenuActivity.BrandCode", brandCode);
    // Passing the menu id lets the dishes menu screen load the same menu the favourite order was
    // merged against.
    args.putString("DishesMenuActivity.MenuId", menuId);

    navigate(DishesMenuActivityFromFavouriteActivity.class, args);
  }
}
