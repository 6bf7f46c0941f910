/*
 * Drives the orders wizard: the user picks a unity, then a pick-up time, and may then reuse a
 * favourite order, with the choices collected in one OrderData. Requests run through interactors.
 * Their results come back as bus events to a separate listener object, which is registered in
 * onResume and unregistered in onPause, and which writes unityOrderInfo and calls doMerge or the
 * view. The menu id used for ordering is chosen from the loaded order info, the employee flag from
 * isLoggedEmployee and the option from setOrderLocalOption.
 */
package com.valviro.app.ui.order.orders_wizard;

import com.valviro.app.domain.mappers.UIUnityOrderInfoMapper;
import com.valviro.app.ui.common.presenter.SectionImagePresenter;
import com.valviro.app.ui.utils.ValideMenuUtil;
import com.torravio.valviro.core.data.FavouritesType;
import com.torravio.valviro.core.data.HomeSection;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.OrderData;
import com.torravio.valviro.core.data.OrderLocalOption;
import com.torravio.valviro.core.data.OrderTypeEnum;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.data.UnityOrderInfo;
import com.torravio.valviro.core.interactors.GetUnityOrderDishesMenuInteractor;
import com.torravio.valviro.core.interactors.GetUnityOrderInfoInteractor;
import com.torravio.valviro.core.interactors.InteractorExecutor;
import com.torravio.valviro.core.interactors.SectionsImagesInteractor;
import com.torravio.valviro.core.interactors.UpdateFavouriteStatusInteractor;
import com.torravio.valviro.core.interactors.events.LoadUnityOrderDishesMenuEvent;
import com.torravio.valviro.core.utils.DateUtils;
import com.squareup.otto.Bus;

import java.util.List;

public class OrdersWizardPresenter extends SectionImagePresenter {
    /**
     * Package-private, like ordersWizardView, unityOrderInfo and brandCode, so that the bus
     * listener in this package can read and write them.
     */
    UIUnityOrderInfoMapper uiUnityOrderInfoMapper;
    OrdersWizardView ordersWizardView;
    /**
     * Null until a successful order-info event arrives; favouriteOrderSelected and getMenuId check
     * for that.
     */
    UnityOrderInfo unityOrderInfo;
    private FavouritesDelegate favouritesDelegate;
    private GetUnityOrderInfoInteractor getUnityOrderInfoInteractor;
    private GetUnityOrderDishesMenuInteractor getUnityOrderDishesMenuInteractor;
    private FavouriteOrderMergeDelegate favouriteOrderMergeDelegate;
    private OrderData orderData;
    /**
     * Held between favouriteOrderSelected and the dishes-menu event, so that doMerge knows which
     * order to merge.
     */
    private Order favouriteOrder;
    private UpdateFavouriteStatusInteractor favouriteStatusInteractor;
    String brandCode;
    private OrderLocalOption orderLocalOption;
    private Boolean isLoggedUserEmployee;

    @Override
    public boolean getAlwaysLoadImage() {
        return true;
    }

    /**
     * Built when the field is initialised and given this presenter; as a separate object, only its
     * subscribe methods are registered on the bus.
     */
    private Object busListener = new OrdersWizardBusListener(this);

    public OrdersWizardPresenter(Bus bus, InteractorExecutor executor,
                                 SectionsImagesInteractor getSectionsImagesInteractor, FavouritesDelegate favouritesDelegate,
                                 GetUnityOrderInfoInteractor getUnityOrderInfoInteractor, UIUnityOrderInfoMapper uiUnityOrderInfoMapper, FavouriteOrderMergeDelegate favouriteOrderMergeDelegate,
                                 GetUnityOrderDishesMenuInteractor getUnityOrderDishesMenuInteractor, UpdateFavouriteStatusInteractor favouriteStatusInteractor, OrdersWizardView ordersWizardView) {
        super(bus, executor, getSectionsImagesInteractor, ordersWizardView, HomeSection.ORDERS);

        this.favouritesDelegate = favouritesDelegate;
        this.getUnityOrderInfoInteractor = getUnityOrderInfoInteractor;
        this.uiUnityOrderInfoMapper = uiUnityOrderInfoMapper;
        this.favouriteOrderMergeDelegate = favouriteOrderMergeDelegate;
        this.getUnityOrderDishesMenuInteractor = getUnityOrderDishesMenuInteractor;
        this.favouriteStatusInteractor = favouriteStatusInteractor;
        this.ordersWizardView = ordersWizardView;

        // Each presenter starts with its own empty OrderData, and the wizard's choices build up in
        // it for the presenter's lifetime.
        orderData = new OrderData();
    }

    @Override public void onResume() {
        super.onResume();

        bus.register(busListener);
    }

    @Override public void onPause() {
        super.onPause();

        bus.unregister(busListener);
    }

    public void loadFavouriteUnities() {
        ordersWizardView.showProgress();
        favouritesDelegate.executeGetFavouritesInteractor(FavouritesType.UNITIES);
    }

    public void loadFavouriteOrders() {
        ordersWizardView.showProgress();
        favouritesDelegate.executeGetFavouritesInteractor(FavouritesType.ORDERS);
    }

    /**
     * Requires orderData to already hold a unity, whose id is passed as the hash; the answer
     * arrives as a LoadUnityOrderInfoEvent.
     */
    public void loadUnityOrderInfo() {
        ordersWizardView.showProgress();

        getUnityOrderInfoInteractor.setUnityIdHash(orderData.getUnity().getId());
        executor.execute(getUnityOrderInfoInteractor);
    }

    public void unitySelected() {
        // The step indexes are fixed: 0 after the unity choice and 1 after the pick-up time.
        ordersWizardView.onStepCompleted(0);
    }

    public void pickUpTimeSelected(String hour) {
        orderData.setPickUpTime(DateUtils.getDateFromHourAndMinute(hour));
        ordersWizardView.onStepCompleted(1);
    }

    public Unity getUnity() {
        return orderData.getUnity();
    }

    public String getPickUpTimeAsString() {
        return DateUtils.getHourFromDate(orderData.getPickUpTime());
    }

    public OrderData getOrderData() {
        return orderData;
    }

    public void favouriteOrderSelected(Order order) {
        favouriteOrder = order;

        ordersWizardView.showProgress();

        // The brand comes from the selected unity, not from brandCode. The menu id is set only
        // once order info has loaded; before that, this call leaves the interactor's menu id
        // unchanged.
        getUnityOrderDishesMenuInteractor.setBrandCode(orderData.getUnity().getBrand().getCode());
        if (unityOrderInfo != null) {
            getUnityOrderDishesMenuInteractor.setMenuId(unityOrderInfo.getMenuId());
        }
        executor.execute(getUnityOrderDishesMenuInteractor);
    }

    final void doMerge(LoadUnityOrderDishesMenuEvent event) {
        FavouriteOrderMergeDelegate.MergeProcessResult mergeProcessResult =
                favouriteOrderMergeDelegate.mergeFavouriteOrderAndDishesMenu(favouriteOrder, event.getUnityOrderDishMenu());

        // Only PARTIAL is reported as partial; every other result counts as success.
        switch (mergeProcessResult) {
            case PARTIAL:
                ordersWizardView.onMergeProcessCompletedPartially(favouriteOrder);
                break;
            default:
                ordersWizardView.onMergeProcessCompletedSuccessfully(favouriteOrder);
                break;
        }
    }

    public void setBrandCode(String brandCode) {
        this.brandCode = brandCode;
    }

    public void cleanProducts() {
        orderData.cleanProducts();
    }

    public String getMenuId() {
        // Returns an empty string while no order info has loaded.
        return  unityOrderInfo != null ?
                getCorrectMenuIdFromOrderInfo()
                : "";
    }

    public String getMenuTakeAway(){
        return unityOrderInfo.getMenuTakeAwayId();
    }

    private String getCorrectMenuIdFromOrderInfo() {
        // Employee example: if getMenuId is not an employee menu but getMenuTakeAwayId is, the
        // take-away id wins whatever the local option is. If neither is an employee menu, the
        // choice falls back to the same option rule that other users get.
        if(isLoggedUserEmployee) {
            if (ValideMenuUtil.isMenuEmployee(unityOrderInfo.getMenuId())) {
                return unityOrderInfo.getMenuId();
            } else if (ValideMenuUtil.isMenuEmployee(unityOrderInfo.getMenuTakeAwayId())) {
                return unityOrderInfo.getMenuTakeAwayId();
            } else {
                return orderLocalOption == OrderLocalOption.ORDER_LOCAL_OPTION ? unityOrderInfo.getMenuId() : unityOrderInfo.getMenuTakeAwayId();
            }
        }else{
            // ORDER_LOCAL_OPTION selects the local menu id; any other option, including none set,
            // selects the take-away id.
            return orderLocalOption == OrderLocalOption.ORDER_LOCAL_OPTION ? unityOrderInfo.getMenuId() : unityOrderInfo.getMenuTakeAwayId();
        }
    }

    public void isLoggedEmployee(Boolean isLoggedUserEmployee) {
        this.isLoggedUserEmployee = isLoggedUserEmployee;
    }

    /**
     * Maps the option's code to an OrderTypeEnum on the order but does not store the option, so
     * getMenuId still reads what setOrderLocalOption set. A null option leaves the order type
     * unchanged.
     */
    public void setOrderType(OrderLocalOption orderLocalOption) {
        if (orderLocalOption != null) {
            OrderTypeEnum orderType = OrderTypeEnum.fromOrderLocalOption(orderLocalOption.getCode());
            orderData.getOrder().setOrderType(orderType);
        }
    }

    public OrderLocalOption getOrderLocalOption() {
        return orderLocalOption;
    }

    public void setOrderLocalOption(OrderLocalOption orderLocalOption) {
        this.orderLocalOption = orderLocalOption;
    }

    public void removeFavoriteRecharges(List<Unity> unities) {
        favouriteStatusInteractor.setData(FavouritesType.UNITIES, unities);
        // Runs the interactor by calling execute directly, rather than through the executor used
        // for loading.
        favouriteStatusInteractor.execute();
    }

    public void removeOrders(List<Order> orders) {
        favouriteStatusInteractor.setData(FavouritesType.ORDERS, orders);
        favouriteStatusInteractor.execute();
    }
}
