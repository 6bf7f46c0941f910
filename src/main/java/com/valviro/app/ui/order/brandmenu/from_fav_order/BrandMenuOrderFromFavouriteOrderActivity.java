/*
 * Brand menu screen opened from a saved favourite order. It reads the Order serialized in the
 * launching intent, loads that order's brand through the presenter and gives it to the menu
 * fragment, and picks the action bar theme from the brand code. When the shake-it flag is set and
 * an order is available, it skips the menu, forwards straight to the order wizard with the same
 * favourite order and finishes. Its module adds the presenter to the activity graph. The presenter
 * is registered on the bus only between onResume and onPause.
 */
package com.valviro.app.ui.order.brandmenu.from_fav_order;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity;
import com.valviro.app.ui.order.orders_wizard.from_fav_order.OrderWizardFromFavouriteOrderActivity;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.preferences.StringPreference;
import com.torravio.valviro.core.data.preferences.annotations.UserId;

import java.util.List;

import javax.inject.Inject;

public class BrandMenuOrderFromFavouriteOrderActivity extends BrandMenuOrderActivity
    implements OrderBrandMenuFromFavouriteOrderView {

  @Inject OrderBrandMenuFromFavouriteOrderPresenter presenter;
  private Order order;

  @Inject @UserId StringPreference userId2;

  /**
   * Read from the launching extras and passed on to the wizard. It stays false when the intent has
   * no extras.
   */
  private boolean shakeItOrder;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initABBackground();

    Bundle bundle = getIntent().getExtras();

    if (bundle != null) {
      shakeItOrder =
          bundle.getBoolean("com.torravio.FavouriteOrderDetailActivity.SHAKE_IT_ORDER", false);

      if (shakeItOrder) {
        Order order = getShakeItOrder();
        // With no order the activity stays open and shows the brand menu as usual.
        if (order != null) {
          goToWizard(OrderLocalOption.getByOrderTypeEnum(order.getOrderType()), order.getBrand());
          // finish takes this screen off the back stack, so leaving the wizard does not land on
          // the menu.
          finish();
        }
      }
    }
  }

  private void initABBackground(){
    // Reads the order field, which in this class is assigned only by parseFavouriteOrderData when
    // loadBrands runs. The brand code selects the OrderThemeEnum whose action bar drawable is
    // applied.
    int actionbarResId = OrderThemeEnum.fromCode(order.getBrand().getCode()).getActionbarResId();
    Drawable actionbarBg = getResources().getDrawable(actionbarResId);
    getBaseActionBar().setBackgroundDrawable(actionbarBg);

  }

  @Override public void goToWizard(OrderLocalOption orderLocalOption, Brand brand) {

    Bundle wizardBundle = buildWizardBundle(orderLocalOption, brand);

    // The favourite order is forwarded under the same key, so the wizard reads the same
    // Serializable this screen was started with.
    wizardBundle.putSerializable("FavouritesOrderDetailActivity.favOrderData",
        getIntent().getSerializableExtra("FavouritesOrderDetailActivity.favOrderData"));

    wizardBundle.putBoolean("com.torravio.FavouriteOrderDetailActivity.SHAKE_IT_ORDER", shakeItOrder);

    navigate(OrderWizardFromFavouriteOrderActivity.class, wizardBundle);
  }

  private Order parseFavouriteOrderData() {
    order = (Order) this.getIntent()
        .getSerializableExtra("FavouritesOrderDetailActivity.favOrderData");
    return order;
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override protected void loadBrands() {
    // The brand code comes from the intent's order, and this call also stores that order in the
    // field the action bar theming reads.
    presenter.getBrand(parseFavouriteOrderData().getBrand().getCode());
  }

  @Override public void onBrandLoaded(Brand brand) {
    getBrandMenuOrderFragment().setBrand(brand);
  }

  @Override public List<Object> getModules() {
    List<Object> modules = super.getModules();
    // Appends this screen's module to the parent list, so the presenter binding, built with this
    // activity as its view, joins the graph.
    modules.add(new BrandMenuOrdersFromFavouriteOrderModule(this));
    return modules;
  }
}
