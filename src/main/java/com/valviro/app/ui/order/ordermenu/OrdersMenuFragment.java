/*
 * Drives the orders menu screen. It sends the user to a new order, their orders, allergens or the
 * shake-it tutorial, and shows a badge with the number of pending order alerts on the my-orders
 * button. The injected presenter runs in step with the fragment's resume and pause. It delivers
 * alerts through onAlertsReceived, and alerts passed in the header arguments are shown the same
 * way when the view is created. The header background is loaded once the buttons have been laid
 * out.
 */
package com.valviro.app.ui.order.ordermenu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.ButterKnife;

import com.valviro.app.R;
import com.valviro.app.ui.common.activities.AuthenticatedActivity;
import com.valviro.app.ui.common.callback.AlertNotificationView;
import com.valviro.app.ui.common.fragments.HeaderSectionFragment;
import com.valviro.app.ui.favourites.orders.FavouritesOrdersActivity;
import com.valviro.app.ui.order.brandmenu.BrandMenuOrderActivity;
import com.valviro.app.ui.order.orders_list.OrdersActivity;
import com.valviro.app.ui.shake.FirstShakeItTutorialActivity;
import com.valviro.app.ui.utils.ViewCompatUtil;
import com.valviro.app.ui.utils.images.ImageLoaderWrapper;
import com.valviro.app.ui.utils.typefaces.TypefaceButton;
import com.valviro.app.ui.utils.typefaces.TypefaceExtendedButton;
import com.torravio.valviro.core.data.AlertType;
import com.torravio.valviro.core.domain.Alert;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Menu screen for orders: new order, my orders, allergens and shake-it. It is also the
 * AlertNotificationView its presenter reports to.
 */
public class OrdersMenuFragment extends HeaderSectionFragment implements AlertNotificationView {

  /**
   * This is used as the request code for the tutorial, not as a result code.
   */
  private static final int TUTORIAL_RESULT_CODE = 0;

  @Inject OrdersMenuPresenter presenter;
  @Inject ImageLoaderWrapper imageLoader;

  TypefaceButton newOrderButton;
  TypefaceExtendedButton myOrdersButton;
  TypefaceButton allergensButton;
  TypefaceButton shakeItButton;
  View buttonsContainer;

  /**
   * The root view is kept because loadBackground needs it after layout, outside onCreateView.
   */
  private View rootView;
  /**
   * This flag stops another layout listener from being added when onActivityCreated runs again on
   * the same instance.
   */
  private boolean loadedImageBackground = false;
  /**
   * The badge count is set from the alert list size and reset to 0 when the user opens their
   * orders.
   */
  private int myOrdersBadgeCount = 0;

  public static OrdersMenuFragment newInstance(String headerUrl, Alert... alerts) {
    OrdersMenuFragment ordersMenuFragment = new OrdersMenuFragment();
    ordersMenuFragment.setArguments(createHeaderArguments(headerUrl, alerts));
    return ordersMenuFragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_orders_menu, container, false);
    // The button and container fields are bound onto rootView here, so they are only valid after
    // onCreateView.
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // alerts comes from the header arguments, and without them the badge stays as it is.
    if (alerts != null) {
      onAlertsReceived(Arrays.asList(alerts));
    }
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    if (!loadedImageBackground) {
      // getTop is only meaningful after layout, so the background waits for the first global
      // layout of the button container.
      buttonsContainer.getViewTreeObserver().addOnGlobalLayoutListener(
          new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override public void onGlobalLayout() {
              loadedImageBackground = true;
              loadBackground(headerUrl, imageLoader, rootView, buttonsContainer.getTop());
              // The listener removes itself after its first call, so the background loads only
              // once per registration.
              ViewCompatUtil.removeOnGlobalLayoutListener(buttonsContainer.getViewTreeObserver(), this);
            }
          });
    }
  }

  @Override public void onResume() {
    super.onResume();
    // The presenter is resumed and paused together with the fragment, so it is active only while
    // the fragment is.
    presenter.onResume();
  }

  @Override public void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public List<Object> getModules() {
    return Collections.singletonList(new OrdersMenuModule(this));
  }

  @Override protected int getMenuTitleRes() {
    return R.string.orders_menu_title;
  }

  void goToNewOrder() {
    // The key below is the same string as OrdersWizardActivity.BACKGROUND_IMAGE_ARG.
    trackEvent("Nuevo pedido", "pedidos", "pedidos/nuevo-pedido");
    Bundle bundle = new Bundle();
    bundle.putString("OrderWizardActivity.BackgroundImage", headerUrl);
    navigateTo(BrandMenuOrderActivity.class, bundle);
  }

  /**
   * Clears the order badge; a user who is not logged in goes to login first.
   */
  void goToMyOrders() {
    trackEvent("Tus pedidos", "pedidos", "pedidos/tus-pedidos");
    myOrdersBadgeCount = 0;
    myOrdersButton.setBadgeCount(myOrdersBadgeCount);
    presenter.deleteAlertsFromLocal(AlertType.ORDERS);
    notifyAlertsConsumed(new AlertType[]{AlertType.ORDERS});
    // The host activity must be an AuthenticatedActivity, or this cast throws.
    if (((AuthenticatedActivity) getActivity()).isLogged()) {
      navigateTo(OrdersActivity.class);
    } else {
      navigateToLoginForResult(getActivity(), OrdersActivity.class);
    }
  }

  void goToAllergens() {
    Bundle bundle = new Bundle();
    bundle.putBoolean(BrandMenuOrderActivity.ORDERS_ALLERGENS, true);
    navigateTo(BrandMenuOrderActivity.class, bundle);
  }

  void goToShakeIt() {
    navigateForResult(FirstShakeItTutorialActivity.class, TUTORIAL_RESULT_CODE);
  }

  /**
   * The tutorial closes by itself once seen; then the favourite orders open to pick the shake-it one.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the request code is checked, so the favourite orders open whatever result the tutorial
    // returns.
    if (requestCode == TUTORIAL_RESULT_CODE) {
      Bundle bundle = new Bundle();
      bundle.putBoolean(FavouritesOrdersActivity.SHAKE_IT_MODE_ARG, true);
      navigateTo(FavouritesOrdersActivity.class, bundle);
    }
  }

  @Override public void onAlertsReceived(List<Alert> alerts) {
    // An empty list gives a count of 0.
    myOrdersBadgeCount = alerts.size();
    myOrdersButton.setBadgeCount(myOrdersBadgeCount);
  }

  @Override public void upDateNewsNotificationNumber(int numberOfNews) {
  }
}
