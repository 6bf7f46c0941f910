/*
 * Runs the order wizard starting from a saved favourite order. onCreate hands the order from the
 * intent to the presenter. The presenter reports the merge result through the view callbacks. The
 * activity opens the detail screen once the merge is done, and, when editing, only once step 1 has
 * also completed. The two flags record events that can arrive in either order, so each event
 * rechecks the condition through goToOrderDetailIfProcessCompleted.
 */
package com.valviro.app.ui.order.orders_wizard.from_fav_order;

import android.os.Bundle;

import com.valviro.app.R;
import com.valviro.app.ui.order.orders_wizard.OrdersWizardActivity;
import com.torravio.valviro.core.data.MessageType;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.OrderTypeEnum;

import java.util.List;

import javax.inject.Inject;

public class OrderWizardFromFavouriteOrderActivity extends OrdersWizardActivity  implements OrderWizardFromFavouriteOrderView{

  @Inject OrderWizardFromFavouriteOrderPresenter presenter;

  private Order favouriteOrder;

  private boolean pickUpTimeSelected = false;
  private boolean mergeProcessCompleted = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before onResume, where the presenter starts receiving bus events that read this order.
    presenter.setFavouriteOrder(parseFavouriteOrderData());
  }

  private Order parseFavouriteOrderData() {
   // Returns null when the extra is absent.
   return (Order) getIntent().getSerializableExtra("FavouritesOrderDetailActivity.favOrderData");
  }

  @Override protected void onResume() {
    super.onResume();
    // The presenter registers on the bus here and unregisters in onPause, so merge callbacks
    // arrive only while the activity is resumed.
    presenter.onResume();
  }

  @Override protected void onPause() {
    super.onPause();
    presenter.onPause();
  }

  @Override public void onStepCompleted(int number) {
    switch(number) {
      case 0:
        // When not editing, step 0 skips the base step handling and waits for the merge instead.
        if (!editingOrder) {
          goToOrderDetailIfProcessCompleted();
        } else {
          super.onStepCompleted(number);
        }
        break;
      case 1:
          // Step 1 marks the pick-up time as chosen, which editing mode needs before it can leave
          // this screen.
          pickUpTimeSelected = true;
          goToOrderDetailIfProcessCompleted();
        break;
      default:
        super.onStepCompleted(number);
        break;
    }
  }

  private void goToOrderDetailIfProcessCompleted() {
    // This reduces to merge done and (not editing or pick-up chosen). Editing, merged, no pick-up
    // yet: neither branch runs. Not editing, no merge yet: progress is shown.
    if (!editingOrder && mergeProcessCompleted || pickUpTimeSelected && mergeProcessCompleted) {
      hideProgress();
      goToOrderDetail();
    } else if (!mergeProcessCompleted) {
      showProgress();
    }
  }

  @Override public List<Object> getModules() {
    List<Object> modules = super.getModules();
    // Adds the module that binds the presenter to this activity as its view.
    modules.add(new OrdersWizardFromFavouriteOrderModule(this));
    return modules;
  }

  @Override
  public void onMergeProcessCompletedSuccessfully(Order favouriteOrder) {
    // Keeps the merged order for goToOrderDetail; the flag lets a later step completion navigate.
    this.favouriteOrder = favouriteOrder;
    mergeProcessCompleted = true;
    goToOrderDetailIfProcessCompleted();
  }

  @Override
  public void onMergeProcessCompletedPartially(Order favouriteOrder) {
    // The partial path differs from the successful one only by this info message.
    showMessage(R.string.fav_order_from_order_history_partial, MessageType.MESSAGE_TYPE_INFO);
    this.favouriteOrder = favouriteOrder;
    mergeProcessCompleted = true;
    goToOrderDetailIfProcessCompleted();
  }

  private void goToOrderDetail() {
    // Without a merged order there is nothing to pass on, so nothing is navigated.
    if (favouriteOrder == null) {
      return;
    }
    Bundle args = new Bundle();

    OrderData orderData = createOrderDataFromOrder(favouriteOrder);

    // The order type is derived from the local option: ORDER_LOCAL_OPTION gives LOCAL, and
    // anything else gives TAKE_AWAY.
    OrderTypeEnum orderTypeEnum = (getOrderLocalOption() == OrderLocalOption.ORDER_LOCAL_OPTION) ? OrderTypeEnum.LOCAL : OrderTypeEnum.TAKE_AWAY;
    orderData.getOrder().setOrderType(orderTypeEnum);

    args.putSerializable("OrdersWizardOrderDetailActivity.ORDER_SELECTED_DATA", orderData);
    args.putString("OrdersWizardOrderDetailActivity.BrandCode", favouriteOrder.getBrand().getCode());
    // The menu id from the inherited unityOrderInfo is passed on, so the detail screen can open
    // the same menu.
    args.putString(OrderWizardOrderDetailFromFavouriteActivity.MENU_ID, unityOrderInfo.getMenuId());

    navigate(OrderWizardOrderDetailFromFavouriteActivity.class, args);

    // The wizard closes only when finishOnComplete is set and the user is not editing.
    if (finishOnComplete && !editingOrder) {
      finish();
    }
  }

  private OrderData createOrderDataFromOrder(Order favouriteOrder) {
    OrderData orderData = createOrderData();

    orderData.setOrder(favouriteOrder);
    return orderData;
  }

  @Override protected boolean isFavouriteOrderFlow() {
    return true;
  }

  @Override
  public boolean fromFavoriteOrder() {
    return true;
  }
}
