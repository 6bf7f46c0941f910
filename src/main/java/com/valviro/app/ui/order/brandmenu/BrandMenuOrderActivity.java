/*
 * Screen that hosts BrandMenuOrderFragment and connects it to OrderBrandMenuPresenter. onCreate
 * sets the layout and toolbar, then gets the fragment by creating it or reusing it after a
 * restore. Next it reads the header image URL from the intent, asks the presenter for brands and
 * handles the Facebook deep-link flag. Results return through onBrandsLoaded, navigateToTakeALook
 * and reenableTakeALookButton, which forward to the fragment or start another activity. The
 * activity also answers the fragment's location-permission questions through PermissionChecker.
 */
package com.valviro.app.ui.order.brandmenu;

import android.content.Intent;
import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.BaseActivity;
import com.valviro.app.ui.common.facebookevents.FacebookEventReceiver;
import com.valviro.app.ui.common.facebookevents.FacebookEventsLogger;
import com.valviro.app.ui.order.allergens.LocationPermissionCallback;
import com.valviro.app.ui.order.allergens.LocationPermissionCallback.LocationPermissionAnswerCallback;
import com.valviro.app.ui.order.dishes_menu.DishesMenuActivity;
import com.valviro.app.ui.order.orders_wizard.OrdersWizardActivity;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.permissions.interfaces.PermissionChecker;
import com.torravio.permissions.interfaces.UserPermissionRequestResponseListener;
import com.torravio.permissions.permissions.PermissionLocation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BrandMenuOrderActivity extends BaseActivity
    implements FacebookEventReceiver, LocationPermissionCallback,
    BrandMenuOrderFragment.BrandMenuOrderCallback, OrderBrandMenuView {
  @Inject OrderBrandMenuPresenter orderBrandMenuPresenter;
  @Inject FacebookEventsLogger facebookEventsLogger;
  /**
   * Key of an optional boolean intent extra that is passed to the fragment's setAllergens.
   */
  public static final String ORDERS_ALLERGENS = "ORDERS_ALLERGENS";
  private BrandMenuOrderFragment brandMenuOrderFragment;
  @Inject PermissionChecker permissionChecker;
  @Inject PermissionLocation permissionLocation;
  /**
   * The value stays null when the intent has no extras or no such key. It is passed unchanged into
   * the wizard bundle.
   */
  private String headerUrlString;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.act_orders_brand_menu_layout);

    initHomeToolbar();
    setHomeIcon();

    // The fragment must exist before loadBrands, which calls setAllergens on it.
    initFragment(savedInstanceState);

    getHeaderUrlString();

    loadBrands();

    checkFacebookDeepLinkOrigin(getIntent());
  }

  protected void loadBrands() {
    orderBrandMenuPresenter.getBrands();
    // The fragment's allergens setting is touched only when the extra is present. Otherwise the
    // fragment keeps its own default.
    if (getIntent().hasExtra(ORDERS_ALLERGENS)) {
      this.brandMenuOrderFragment.setAllergens(getIntent().getBooleanExtra(ORDERS_ALLERGENS, false));
    }
  }

  private void getHeaderUrlString() {
    if (getIntent().getExtras() != null) {
      headerUrlString = getIntent().getExtras().getString("OrderWizardActivity.BackgroundImage");
    }
  }

  private void initFragment(Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      newFragment();
    } else {
      // After a restore, the FragmentManager has already re-added the fragment, so it is looked up
      // rather than added a second time. If the lookup throws, for example because the cast fails,
      // a new one is added instead.
      try {
        brandMenuOrderFragment =
            (BrandMenuOrderFragment) getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
      } catch (Exception e) {
        newFragment();
      }
    }
  }

  private void newFragment() {
    brandMenuOrderFragment = BrandMenuOrderFragment.newInstance();

    // commitAllowingStateLoss does not throw if state has already been saved, but the transaction
    // may then be lost.
    getSupportFragmentManager().beginTransaction()
        .add(R.id.fl_fragment, brandMenuOrderFragment)
        .commitAllowingStateLoss();
  }

  @Override protected void onResume() {
    super.onResume();
    orderBrandMenuPresenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    orderBrandMenuPresenter.onPause();
  }

  @Override public void onBackPressed() {
    // The fragment gets the back press first. The activity only closes when the fragment reports
    // it did not consume it.
    if (!brandMenuOrderFragment.onBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override protected List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    // The module gets this activity, which implements OrderBrandMenuView.
    modules.add(new BrandMenuOrdersModule(this));
    return modules;
  }

  @Override public void onBrandsLoaded(List<Brand> brands) {
    brandMenuOrderFragment.setBrands(brands);
  }

  @Override public void goToWizard(OrderLocalOption localOption, Brand brand) {
    navigate(OrdersWizardActivity.class, buildWizardBundle(localOption, brand));
  }

  /**
   * The click is only forwarded to the presenter here.
   */
  public void onClickTakeALook(Brand brand, String menuCode) {
    orderBrandMenuPresenter.onClickTakeALook(brand, menuCode);
  }

  /**
   * The keys use the DishesMenuActivity.* prefixes, and orderData is passed as a Serializable.
   */
  @Override public void navigateToTakeALook(String brandCode, String menuCode, OrderData orderData) {
    Bundle bundle = new Bundle();
    bundle.putString("DishesMenuActivity.BrandCode", brandCode);
    bundle.putString("DishesMenuActivity.MenuId", menuCode);
    bundle.putSerializable("DishesMenuActivity.OrderData", orderData);

    navigate(DishesMenuActivity.class, bundle);
  }

  @Override public void reenableTakeALookButton() {
    brandMenuOrderFragment.reenableTakeALookButton();
  }

  protected Bundle buildWizardBundle(OrderLocalOption localOption, Brand brand) {
    Bundle bundle = new Bundle();
    // This is the same key read in getHeaderUrlString, so the incoming header image URL passes
    // through to the wizard.
    bundle.putString("OrderWizardActivity.BackgroundImage", headerUrlString);
    bundle.putSerializable("OrderWizardActivity.Brand", brand);
    bundle.putSerializable("OrderWizardActivity.OrderLocalOption", localOption);
    return bundle;
  }

  public BrandMenuOrderFragment getBrandMenuOrderFragment() {
    return brandMenuOrderFragment;
  }

  @Override public void checkFacebookDeepLinkOrigin(Intent intent) {
    // A missing extra counts as false.
    boolean isFromDeepLinkFacebook =
        intent.hasExtra("DEEPLINK_FACEBOOK_ORIGIN") ? intent.getBooleanExtra(
            "DEEPLINK_FACEBOOK_ORIGIN", false) : false;

    if (isFromDeepLinkFacebook) {
      // Deep-link logging is switched on before the "pedido_iniciado" event is logged.
      facebookEventsLogger.enableDeepLinkingLog(true);
      facebookEventsLogger.logDeepLinkingEvent("pedido_iniciado");
    } else {
      facebookEventsLogger.enableDeepLinkingLog(false);
    }
  }

  /**
   * This only checks the current grant state. It never triggers a request.
   */
  @Override public boolean onPermissionGranted() {
    return permissionChecker.isGranted(permissionLocation);
  }

  @Override
  public void askLocationPermission(final LocationPermissionAnswerCallback callback) {

    // The answer is forwarded only when a callback was given. With a null callback the request is
    // still made, but its result is dropped.
    permissionChecker.askForPermission(new UserPermissionRequestResponseListener() {
      @Override public void onPermissionAllowed(boolean maybeLater, int reqPermCode) {
        if (callback != null) {
          callback.onPermissionAllowed(maybeLater, reqPermCode);
        }
      }
    }, permissionLocation);
  }
}
