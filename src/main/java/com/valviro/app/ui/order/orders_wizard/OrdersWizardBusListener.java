/*
 * Receives bus events for the orders wizard and turns them into presenter state and view calls.
 * Its Otto subscribe methods receive events only while the presenter has it registered, from
 * onResume to onPause. Each handler hides the progress indicator that the presenter showed before
 * starting the matching request. Favourites are filtered to the presenter's current brand code
 * before they are shown, order info is stored on the presenter for later menu lookups, and a
 * loaded dishes menu is handed back to the presenter for merging.
 */
package com.valviro.app.ui.order.orders_wizard;

import com.torravio.valviro.core.data.ErrorServerResponseType;
import com.torravio.valviro.core.data.Order;
import com.torravio.valviro.core.data.UIUnityOrderInfo;
import com.torravio.valviro.core.data.Unity;
import com.torravio.valviro.core.interactors.events.GetFavouriteEvent;
import com.torravio.valviro.core.interactors.events.LoadUnityOrderDishesMenuEvent;
import com.torravio.valviro.core.interactors.events.LoadUnityOrderInfoEvent;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

class OrdersWizardBusListener {
    final OrdersWizardPresenter presenter;

    OrdersWizardBusListener(OrdersWizardPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Only the ORDERS and UNITIES types reach the view, but progress is hidden whatever the type.
     */
    @Subscribe public void onGetFavouriteReceived(GetFavouriteEvent e) {
        switch (e.getType()) {
            case ORDERS:
                presenter.ordersWizardView.showFavouriteOrders(filterOrdersFromBrandCode(e.getOrders()));
                break;
            case UNITIES:
                presenter.ordersWizardView.showFavouriteUnities(filterUnitiesFromBrandCode(e.getUnities()));
                break;
        }

        presenter.ordersWizardView.hideProgress();
    }

    /**
     * Keeps unities whose brand code equals presenter.brandCode and skips those with no brand; a
     * null list yields an empty list.
     */
    private List<Unity> filterUnitiesFromBrandCode (List<Unity> unities) {
        ArrayList<Unity> unitiesUnity = new ArrayList<>();
        if (unities != null) {
            for (Unity unity: unities) {
                if (unity.getBrand() != null && unity.getBrand().getCode().equals(presenter.brandCode)) {
                    unitiesUnity.add(unity);
                }
            }
        }

        return unitiesUnity;
    }

    /**
     * Keeps, in input order, the orders whose brand code equals presenter.brandCode.
     */
    private List<Order> filterOrdersFromBrandCode (List<Order> orders) {
        ArrayList<Order> odersOrder = new ArrayList<>();

        for (Order order: orders) {
            if (order.getBrand().getCode().equals(presenter.brandCode)) {
                odersOrder.add(order);
            }
        }

        return odersOrder;
    }

    @Subscribe public void onGetUnityOrderInfoReceived(LoadUnityOrderInfoEvent e) {
        presenter.ordersWizardView.hideProgress();
        // A closed unity leaves presenter.unityOrderInfo as it was, so later menu lookups still
        // see the previous info.
        if (e.getResponse().getError() == ErrorServerResponseType.UNITY_CLOSED) {
            presenter.ordersWizardView.showUnityClosed(e.getResponse().getError());
        } else {
            // Stored so that favouriteOrderSelected and getMenuId can read the menu ids later.
            presenter.unityOrderInfo = e.getUnityOrderInfo();
            UIUnityOrderInfo uiUnityOrderInfo = presenter.uiUnityOrderInfoMapper
                    .mapUIUnityOrderInfoFromOrderInfo(presenter.unityOrderInfo);
            presenter.ordersWizardView.showUnityAvailableTimes(uiUnityOrderInfo,
                    presenter.unityOrderInfo.getServices());
        }
    }

    @Subscribe public void onDishesMenuLoaded(LoadUnityOrderDishesMenuEvent e) {
        presenter.ordersWizardView.hideProgress();

        if (e.getResponse().isSuccess()) {
            presenter.doMerge(e);
        } else {
            presenter.reportServerError(e);
        }
    }
}
