/*
 * Runs the order wizard as a pager whose pages advance only in code, never by swiping. Each step
 * fragment reports back through one of the callback interfaces, and the activity forwards the
 * choice to the injected presenter. The presenter keeps the order data and answers through the
 * OrdersWizardView methods, for example the restaurant's times, favourites and merge results.
 * onStepCompleted fills the summary and moves on. After the last page, or on request, the activity
 * opens the dishes menu or the order detail and finishes itself.
 */
package com.valviro.app.ui.order.orders_wizard;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.data.OrderThemeEnum;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.views.CustomViewPager;
import com.valviro.app.ui.common.wizard.OrderWizardStepIndicatorView;
import com.valviro.app.ui.favourites_base.favourites_orders.FavouritesOrdersBaseListFragment$FavouriteOrdersFragmentCallback;
import com.valviro.app.ui.favourites_base.favourites_unities.FavouritesUnitiesBaseListFragment;
import com.valviro.app.ui.locator.LocatorActivity;
import com.valviro.app.ui.order.dishes_menu.DishesMenuActivity;
import com.valviro.app.ui.order.orders_wizard.order_detail.OrdersWizardOrderDetailActivity;
import com.valviro.app.ui.order.orders_wizard.steps.OrderStepIIFragment;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypefaceTextView;
import com.torravio.valviro.core.data.Brand;
import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.Favouritable;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.OrderTypeEnum;
import com.torravio.valviro.core.data.UIUnityOrderInfo;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.UnityOrderInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Order wizard: I restaurant (favourites), II pick-up time (not for eat-in), III start from a
 * favourite order (not when already starting from one). Then the dishes menu, or the detail of
 * the favourite order merged into the current menu.
 */
public class OrdersWizardActivity extends AuthenticatedActivity implements OrdersWizardView,
    FavouritesUnitiesBaseListFragment.FavouriteUnitiesFragmentCallback,
    FavouritesOrdersBaseListFragment$FavouriteOrdersFragmentCallback,
    OrderStepIIFragment.OrderStepIIFragmentCallback {

  public static final String BRAND_ARG = "OrderWizardActivity.Brand";
  public static final String ORDER_LOCAL_OPTION_ARG = "OrderWizardActivity.OrderLocalOption";
  public static final String BACKGROUND_IMAGE_ARG = "OrderWizardActivity.BackgroundImage";

  /**
   * The presenter is the single holder of the order being built, and every exit reads its order
   * data, unity and menu id.
   */
  @Inject OrdersWizardPresenter presenter;
  @Inject Provider<ImageLoaderWrapper> imageLoaderWrapperProvider;

  OrderWizardStepIndicatorView stepIndicator;
  TypefaceTextView stepPosition;
  TypefaceTextView stepName;
  CustomViewPager pager;
  OrderWizardSummaryView orderSummaryContainer;
  LinearLayout header;
  LinearLayout linearLayout;
  WebView miVisorWeb;

  protected Brand brand;
  protected UnityOrderInfo unityOrderInfo;
  protected boolean editingOrder = false;
  protected boolean finishOnComplete = true;
  /**
   * The option comes from the intent. It decides whether the time step exists and which order type
   * the detail gets.
   */
  private OrderLocalOption orderLocalOption;
  private OrdersWizardPagerAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_orders_wizard);
    ButterKnife.bind(this);
    initHomeToolbar();

    // The intent must carry BRAND_ARG, because the brand's code is read right away.
    brand = (Brand) getIntent().getSerializableExtra(BRAND_ARG);
    orderLocalOption = (OrderLocalOption) getIntent().getSerializableExtra(ORDER_LOCAL_OPTION_ARG);

    presenter.setBrandCode(brand.getCode());
    presenter.setOrderLocalOption(orderLocalOption);
    presenter.setOrderType(orderLocalOption);
    presenter.isLoggedEmployee(isEmployee());

    // Eat-in orders have no pick-up time; a favourite order flow needs no favourite orders step.
    adapter = new OrdersWizardPagerAdapter(getSupportFragmentManager(),
        getIntent().getStringExtra(BACKGROUND_IMAGE_ARG), imageLoaderWrapperProvider, brand,
        orderLocalOption != OrderLocalOption.ORDER_LOCAL_OPTION, isFavouriteOrderFlow());
    // With swiping off, pages change only through showStep.
    pager.setSwipeEnabled(false);
    pager.setAdapter(adapter);
    // The indicator has as many steps as the adapter has pages, so it shows two or three depending
    // on the flags.
    stepIndicator.setStepsNumber(adapter.getCount());
    orderSummaryContainer.setBrandImage(OrderThemeEnum.fromCode(brand.getCode()).getActionbarResId());
    showStep(0);
  }

  @Override protected void onResume() {
    super.onResume();
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public List<Object> getModules() {
    List<Object> modules = new ArrayList<>();
    modules.add(new OrdersWizardModule(this));
    return modules;
  }

  @Override protected boolean isSessionCheckRequired() {
    return false;
  }

  @Override protected boolean isLoginRequired() {
    return true;
  }

  private void showStep(int position) {
    pager.setCurrentItem(position);
    stepIndicator.setCurrentStep(position);
    stepPosition.setText(getString(R.string.order_wizard_step_position, position + 1, adapter.getCount()));
    // The label is chosen by comparing fragment identity. Any page other than the unity and time
    // fragments gets the favourite-order label.
    if (adapter.getItem(position) == adapter.getFavouriteUnitiesFragment()) {
      stepName.setText(R.string.order_wizard_step_unity);
    } else if (adapter.getItem(position) == adapter.getStepIIFragment()) {
      stepName.setText(R.string.order_wizard_step_time);
    } else {
      stepName.setText(R.string.order_wizard_step_favourite_order);
    }
  }

  //region steps
  @Override public void loadFavouritesUnities() {
    presenter.loadFavouriteUnities();
  }

  /**
   * Setting up shake-it, the restaurant picked on the map goes back to the favourite orders, which
   * asked this wizard for it.
   */
  @Override public void onUnitiesListHeaderButtonClicked() {
    if (getIntent().getBooleanExtra(LocatorActivity.SHAKE_IT_UNITY_ARG, false)) {
      // putExtras copies all of this intent's extras, including the shake-it flag, to the locator.
      startActivity(new Intent(this, LocatorActivity.class).putExtras(getIntent())
          .addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
      finish();
      return;
    }
    navigate(LocatorActivity.class);
  }

  @Override public void loadFavouritesOrders() {
    presenter.loadFavouriteOrders();
  }

  /**
   * Starts from an empty order.
   */
  @Override public void onOrdersListHeaderButtonClicked() {
    goToDishesMenu();
  }

  /**
   * Step I gives a restaurant, whose order info is loaded before the step completes; step III
   * gives a favourite order, merged into the restaurant's current menu.
   */
  @Override public void favouriteClicked(Favouritable favouritable) {
    if (favouritable instanceof Unity) {
      presenter.getOrderData().setUnity((Unity) favouritable);
      presenter.loadUnityOrderInfo();
    } else {
      presenter.favouriteOrderSelected((Order) favouritable);
    }
  }

  @Override public void onPickUpTimeSelected(String hour) {
    presenter.pickUpTimeSelected(hour);
  }

  @Override public void showUnityAvailableTimes(UIUnityOrderInfo uiUnityOrderInfo, String[] services) {
    // The restaurant's order info is copied from the presenter. The time step is filled only if
    // the adapter has one, which it does not for eat-in orders.
    unityOrderInfo = presenter.unityOrderInfo;
    if (adapter.getStepIIFragment() != null) {
      adapter.getStepIIFragment().setAvailableTimes(uiUnityOrderInfo.getAvailableTimes(),
          uiUnityOrderInfo.getPreparationTime());
    }
    // The presenter is told only after the times are set, so the time page already has them when
    // the step moves on.
    presenter.unitySelected();
  }

  @Override public void showUnityClosed(ErrorServerResponseType error) {
    showErrorMessage(error);
  }

  /**
   * Moves to the next page, or leaves the wizard after the last one.
   */
  @Override public void onStepCompleted(int step) {
    // The step number only decides which summary line is filled. The next page is counted from the
    // pager's current item.
    if (step == 0) {
      Unity unity = presenter.getUnity();
      orderSummaryContainer.setUnityNameText(unity.getName());
      orderSummaryContainer.setUnityAddressText(unity.getAddress());
    } else if (step == 1) {
      orderSummaryContainer.setPickUpTimeText(presenter.getPickUpTimeAsString());
    }
    int next = pager.getCurrentItem() + 1;
    // For example, with three pages and the pager on page 2, next is 3, which is not below 3, so
    // the dishes menu opens.
    if (next < adapter.getCount()) {
      showStep(next);
    } else {
      goToDishesMenu();
    }
  }
  //endregion

  @Override public void showFavouriteUnities(List<Unity> unities) {
    adapter.getFavouriteUnitiesFragment().fillUnitiesData(unities);
  }

  @Override public void showFavouriteOrders(List<Order> orders) {
    adapter.getOrderStepIIIFragment().fillOrdersData(orders);
  }

  @Override public void onMergeProcessCompletedSuccessfully(Order order) {
    goToOrderDetail(order);
  }

  @Override public void onMergeProcessCompletedPartially(Order order) {
    showMessage(R.string.fav_order_from_order_history_partial, MessageType.MESSAGE_TYPE_INFO);
    goToOrderDetail(order);
  }

  @Override public void onSectionImageLoaded(String url) {
  }

  protected OrderData createOrderData() {
    return presenter.getOrderData();
  }

  protected OrderLocalOption getOrderLocalOption() {
    return orderLocalOption;
  }

  protected boolean isFavouriteOrderFlow() {
    // This is read once in onCreate to build the adapter, so an override must not depend on state
    // set later.
    return false;
  }

  public boolean fromFavoriteOrder() {
    return false;
  }

  private void goToDishesMenu() {
    // The order, brand, menu id and the unity's country go to the dishes menu, so a unity must be
    // chosen before this runs.
    Bundle bundle = new Bundle();
    bundle.putSerializable(DishesMenuActivity.ORDER_ARG, createOrderData());
    bundle.putString(DishesMenuActivity.BRAND_CODE, brand.getCode());
    bundle.putString(DishesMenuActivity.MENU_ID_ARG, presenter.getMenuId());
    bundle.putString(DishesMenuActivity.COUNTRY_UNITY, presenter.getUnity().getCountry());
    navigate(DishesMenuActivity.class, bundle);
    // The wizard finishes so that back from the dishes menu does not return to it.
    finish();
  }

  /**
   * A merge without a chosen order (none was picked here) is not followed.
   */
  private void goToOrderDetail(Order order) {
    if (order == null) {
      return;
    }
    OrderData orderData = createOrderData();
    orderData.setOrder(order);
    orderData.getOrder().setOrderType(
        orderLocalOption == OrderLocalOption.ORDER_LOCAL_OPTION ? OrderTypeEnum.LOCAL : OrderTypeEnum.TAKE_AWAY);
    Bundle args = new Bundle();
    // These keys are the same strings as OrdersWizardOrderDetailActivity's ORDER_SELECTED_DATA,
    // BRAND_CODE and COUNTRY_UNITY, which its readExtrasFromIntent reads.
    args.putSerializable("OrdersWizardOrderDetailActivity.ORDER_SELECTED_DATA", orderData);
    args.putString("OrdersWizardOrderDetailActivity.BrandCode", brand.getCode());
    args.putString("OrdersWizardOrderDetailActivity.CountryUnity", presenter.getUnity().getCountry());
    navigate(OrdersWizardOrderDetailActivity.class, args);
    finish();
  }
}
